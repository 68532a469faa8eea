/*
 * Walks the forgot-password flow from the sign-in screen: a known address gets a code recorded on
 * the backend. That code, carried in a link opened by the deep-link activity, leads to the
 * new-password screen. The app is closed between the two halves, so the second half starts cold
 * through the splash and entry activities. The flow ends by signing in with the changed password.
 * An unknown address must show its error and leave no code behind.
 */
package ai.melrorex.android.entry

import ai.melrorex.android.activities.deeplink.DeeplinkProxyActivity
import ai.melrorex.android.activities.entry.EntryActivity
import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.activities.splash.SplashActivity
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** E6, E7: forgot password sends a code; the mail's link sets the new password, which then signs in. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForgotPasswordTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun codeIsSentAndTheNewPasswordSignsIn() {
        val email = EntryDriver.registeredAccount(password = "secret123")
        val signIn = EntryDriver.signIn()
        assertTrue(EntryDriver.click(signIn, "Forget password"))
        assertTrue(EntryDriver.await(signIn, "Forgot password?"))
        AppDriver.type(signIn, 0, email)
        assertTrue(EntryDriver.click(signIn, "CONTINUE"))
        assertTrue(EntryDriver.await(signIn, "Check your email"))
        // The code is read from the backend's record for this address, the same code the mail
        // would carry.
        val code = AppDriver.backend.lastCode(email)
        assertNotNull(code)

        // The mail's link opens the app on the new-password screen.
        AppDriver.closeAll()
        // Started activities are drained before the link is launched, so the follow calls below
        // look at what the link starts.
        AppDriver.drainStartedActivities()
        // The e-mail and the code travel as query parameters of the link that the change-password
        // screen reads.
        AppDriver.launch(DeeplinkProxyActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("ayatai://change-password?email=$email&code=$code")))
        assertNotNull(AppDriver.follow(SplashActivity::class.java))
        val entry = AppDriver.follow(EntryActivity::class.java) as EntryActivity
        assertTrue(EntryDriver.await(entry, "Set new password"))
        AppDriver.type(entry, 0, "changed123")
        AppDriver.type(entry, 1, "changed123")
        assertTrue(EntryDriver.click(entry, "SAVE NEW PASSWORD"))
        assertTrue(EntryDriver.await(entry, "You are all set"))
        assertTrue(EntryDriver.click(entry, "CONTINUE LEARNING"))
        assertNotNull(AppDriver.follow(MainActivity::class.java))
        // After the flow, signsIn checks the new password directly against the backend.
        assertTrue(EntryDriver.signsIn(email, "changed123"))
    }

    @Test
    fun unknownEmailIsFlaggedAndNoCodeIsSent() {
        val email = EntryDriver.newEmail()
        val signIn = EntryDriver.signIn()
        assertTrue(EntryDriver.click(signIn, "Forget password"))
        AppDriver.type(signIn, 0, email)
        assertTrue(EntryDriver.click(signIn, "CONTINUE"))
        assertTrue(EntryDriver.await(signIn, "There is no account with that email"))
        // No code may be stored for an address that has no account.
        assertNull(AppDriver.backend.lastCode(email))
    }
}
