package ai.melrorex.android.entry

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stub.googlesignin.GoogleSignInStandIn

/**
 * E2, E8, E9: registration (name, e-mail, password, or Google on the e-mail step or on the "e-mail exists" screen) from
 * the sign-in promote screen, against the backend stand-in.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun nameEmailAndPasswordEndOnTheAccountCreatedScreen() {
        val email = EntryDriver.newEmail()
        val entry = EntryDriver.accountName()
        AppDriver.type(entry, 0, "Reader")
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        assertTrue(EntryDriver.await(entry, "What's your email address, Reader?"))
        AppDriver.type(entry, 0, email)
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        assertTrue(EntryDriver.await(entry, "Secure your account"))
        AppDriver.type(entry, 0, "secret123")
        AppDriver.type(entry, 1, "secret123")
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        assertTrue(EntryDriver.await(entry, "LETS CONTINUE"))
        assertTrue(EntryDriver.route(entry).endsWith("CreateAccountSuccessRoute"))
        // The backend must now hold a user for the address; a success screen alone does not pass.
        assertNotNull(AppDriver.backend.userId(email))
        assertTrue(EntryDriver.click(entry, "LETS CONTINUE"))
        assertNotNull(AppDriver.follow(MainActivity::class.java))
    }

    @Test
    fun googleRegistrationOnTheEmailStepOpensTheHomeSide() {
        val email = EntryDriver.newEmail()
        GoogleSignInStandIn.email = email
        val entry = EntryDriver.accountName()
        AppDriver.type(entry, 0, "Reader")
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        assertTrue(EntryDriver.clickAfter(entry, "Or continue with"))
        assertNotNull(AppDriver.follow(MainActivity::class.java))
        assertNotNull(AppDriver.backend.userId(email))
        assertEquals("learning_path", EntryDriver.userState())
    }

    @Test
    fun registeredEmailLeadsToTheEmailExistsScreenWhereGoogleRegistrationOpensTheHomeSide() {
        // The address is registered before the flow, so the check-email step leads to
        // EmailExistRoute instead of the password step.
        val email = EntryDriver.registeredAccount(google = true)
        GoogleSignInStandIn.email = email
        val entry = EntryDriver.accountName()
        AppDriver.type(entry, 0, "Reader")
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        AppDriver.type(entry, 0, email)
        assertTrue(EntryDriver.click(entry, "CONTINUE"))
        assertTrue(EntryDriver.await(entry, "You already have an existing profile"))
        assertTrue(EntryDriver.route(entry).endsWith("EmailExistRoute"))
        assertTrue(EntryDriver.click(entry, "Continue with google"))
        assertNotNull(AppDriver.follow(MainActivity::class.java))
        // The profile, fetched with the app's stored access token, must contain this address,
        // showing the app is signed into the existing account.
        assertTrue(AppDriver.call("GET", "/v1/user/profile/", AppDriver.accessToken(), null).contains(email))
    }
}
