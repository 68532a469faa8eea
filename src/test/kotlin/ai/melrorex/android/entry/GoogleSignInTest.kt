package ai.melrorex.android.entry

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stub.googlesignin.GoogleSignInStandIn

/** E4, E5: Google sign-in through Credential Manager with the sign-in stand-in's account. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoogleSignInTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun standInAccountSignsIn() {
        // The backend account exists with its intro finished, so signing in lands on home with the
        // state learning_path.
        GoogleSignInStandIn.email = EntryDriver.registeredAccount()
        val entry = EntryDriver.signIn()
        assertTrue(EntryDriver.clickAfter(entry, "Or continue with"))
        val main = AppDriver.follow(MainActivity::class.java) as MainActivity
        assertTrue(EntryDriver.await(main, "Home"))
        assertEquals("learning_path", EntryDriver.userState())
    }

    @Test
    fun googleAccountWithoutAProfileShowsTheNoAccountScreen() {
        // A fresh e-mail that no account holds, so the backend finds no profile for it.
        GoogleSignInStandIn.email = EntryDriver.newEmail()
        val entry = EntryDriver.signIn()
        assertTrue(EntryDriver.clickAfter(entry, "Or continue with"))
        assertTrue(EntryDriver.await(entry, "GO BACK"))
        assertTrue(EntryDriver.route(entry).endsWith("SignInNoAccountRoute"))
    }
}
