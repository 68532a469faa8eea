/*
 * Drives the sign-in and registration screens into their local checks and asserts that every
 * refused input leaves the matching backend request count unchanged. Each test takes the count of
 * one request line through sent before the bad input and compares it afterwards. A check that let
 * the call through would show up as one more request.
 */
package ai.melrorex.android.entry

import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The rules the entry screens apply before they call the backend: empty fields, e-mail form, password length and match. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntryRulesTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    /**
     * Counts exact matches of a method-and-path line in the backend's request log, so a test can
     * compare the count before and after an action.
     */
    private fun sent(call: String) = AppDriver.backend.requests().count { it == call }

    @Test
    fun signInRefusesEmptyFieldsAndFlagsAnInvalidEmail() {
        val entry = EntryDriver.signIn()
        val logins = sent("POST /v1/auth/login/")
        // The first click has both fields empty and the second has only the e-mail filled in;
        // neither may leave the sign-in route.
        EntryDriver.click(entry, "CONTINUE")
        AppDriver.type(entry, 0, "reader@example.com")
        EntryDriver.click(entry, "CONTINUE")
        assertTrue(EntryDriver.route(entry).endsWith("SignInRoute"))

        // This address has no dot after the @. It must be flagged on screen, and the login count
        // taken above must not grow.
        AppDriver.type(entry, 0, "reader@example")
        AppDriver.type(entry, 1, "secret123")
        EntryDriver.click(entry, "CONTINUE")
        assertTrue(EntryDriver.await(entry, "Invalid email"))
        assertTrue(sent("POST /v1/auth/login/") == logins)
    }

    @Test
    fun registrationRefusesAnInvalidEmailAndShortOrUnmatchedPasswords() {
        val entry = EntryDriver.accountName()
        EntryDriver.click(entry, "CONTINUE")
        assertTrue(EntryDriver.route(entry).endsWith("AccountNameRoute"))
        AppDriver.type(entry, 0, "Reader")
        EntryDriver.click(entry, "CONTINUE")
        assertTrue(EntryDriver.await(entry, "What's your email address, Reader?"))
        // The check-email count is taken only after the name step passes, so it covers just the
        // e-mail step below.
        val checks = sent("POST /v1/auth/check-email/")
        AppDriver.type(entry, 0, "reader.example.com")
        EntryDriver.click(entry, "CONTINUE")
        assertTrue(EntryDriver.await(entry, "Invalid email"))
        assertTrue(sent("POST /v1/auth/check-email/") == checks)

        AppDriver.type(entry, 0, EntryDriver.newEmail())
        EntryDriver.click(entry, "CONTINUE")
        assertTrue(EntryDriver.await(entry, "Secure your account"))
        val registers = sent("POST /v1/auth/register/")
        AppDriver.type(entry, 0, "abc12")
        AppDriver.type(entry, 1, "abc12")
        EntryDriver.click(entry, "CONTINUE")
        assertTrue(EntryDriver.await(entry, "Password must be more than 6 letters"))
        AppDriver.type(entry, 0, "secret123")
        AppDriver.type(entry, 1, "secret124")
        EntryDriver.click(entry, "CONTINUE")
        assertTrue(EntryDriver.await(entry, "Passwords must be match"))
        // When the second attempt fails on the match rule, the length error from the first attempt
        // must no longer be shown.
        assertFalse(AppDriver.screenText(entry).contains("Password must be more than 6 letters"))
        assertTrue(sent("POST /v1/auth/register/") == registers)
    }
}
