/*
 * Signs a backend-registered account in by e-mail and password from the sign-in screen. The right
 * password must reach MainActivity with the home tab showing and the route ending in
 * LearningPathRoute. A wrong password must show the credentials error on the entry screen.
 */
package ai.melrorex.android.entry

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** E1, E3: e-mail sign-in from the welcome screen, against the backend stand-in. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun registeredAccountSignsInAndReachesTheHomeTab() {
        val email = EntryDriver.registeredAccount(password = "secret123")
        val entry = EntryDriver.signIn()
        AppDriver.type(entry, 0, email)
        AppDriver.type(entry, 1, "secret123")
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        val main = AppDriver.follow(MainActivity::class.java) as MainActivity
        assertTrue(EntryDriver.await(main, "Home"))
        // The route is read through orEmpty, so a null destination fails the endsWith check
        // instead of throwing.
        assertTrue(main.navigationManager.navController.currentDestination?.route.orEmpty().endsWith("LearningPathRoute"))
    }

    @Test
    fun wrongPasswordShowsItsError() {
        val email = EntryDriver.registeredAccount(password = "secret123")
        val entry = EntryDriver.signIn()
        AppDriver.type(entry, 0, email)
        AppDriver.type(entry, 1, "wrong-password")
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        assertTrue(EntryDriver.await(entry, "Incorrect email or password"))
    }
}
