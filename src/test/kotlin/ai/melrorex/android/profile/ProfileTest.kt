/*
 * Drives the profile tab and its edit screens through the UI with Account's helpers, then checks
 * each outcome on the server with Account.call, which sends the token the app holds. A test
 * registers its user before opening the tab, because Account.register closes all activities and
 * signs the app in. editProfile reaches the edit screen through the tab's first untitled clickable
 * node and its "Edit profile" entry, and the @After hook closes what a test left open.
 */
package ai.melrorex.android.profile

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.activities.splash.SplashActivity
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import android.content.Intent
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile tab and its edit screens (P1-P6) from the app's start against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ProfileTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    /**
     * The "data" object of the profile reply, read with the app's current token, so it follows
     * whichever user registered last.
     */
    private fun profile() = Account.call("GET", "/v1/user/profile/").getAsJsonObject("data")

    /** The profile tab of a new registered user named [name], then its edit screen. */
    private fun editProfile(name: String): MainActivity {
        Account.register(name)
        val main = Account.openTab("Profile")
        assertTrue(Account.await(main, name))
        // Index 0 is the first clickable node with no text on the profile tab; if another icon
        // comes first, "Edit profile" is no longer reached.
        assertTrue(Account.clickIcon(main, 0))
        assertTrue(Account.click(main, "Edit profile"))
        return main
    }

    @Test
    fun profileShowsTheUserAndSharesTheInviteLink() {
        Account.register("Maryam Reader")
        val main = Account.openTab("Profile")
        assertTrue(Account.await(main, "Maryam Reader"))
        val screen = Account.screenText(main)
        assertTrue(screen.containsAll(listOf("Total xp", "Bronze league", "My gems", "Lessons", "Milestones")))
        assertTrue(Account.click(main, "Invite friends"))
        assertTrue(Account.await(main, "Learn together: share Ayat with a friend."))
        AppDriver.drainStartedActivities()
        assertTrue(Account.click(main, "Share link"))
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text may carry words before the link; only its end must equal the invite_link
        // the server reports.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(profile()["invite_link"].asString))
    }

    @Test
    fun usernameMustBeValidAndFreeBeforeItIsSaved() {
        Account.register("Taken Reader")
        // The PUT runs under Taken Reader's token, so "takenname" belongs to that user;
        // editProfile then registers Yusuf Reader, for whom the name is taken.
        Account.call("PUT", "/v1/user/profile/", body = """{"username":"takenname"}""")
        AppDriver.closeAll()
        val main = editProfile("Yusuf Reader")
        // Field 1 is the username. Each case must show its own error and leave Done disabled:
        // "ab!" fails on a character, "abc" on length and "takenname" on availability; the name is
        // the assertion message, to tell the cases apart.
        for ((name, error) in listOf("ab!" to "Username not valid character error", "abc" to "Username min length error",
            "takenname" to "Username taken error")) {
            Account.type(main, 1, name)
            assertTrue(name, Account.await(main, error))
            assertFalse(name, Account.enabled(main, "Done"))
        }
        Account.type(main, 1, "yusuf_1")
        // Done only turns enabled once the new name passes every check, which settles some time
        // after typing.
        assertTrue(Account.await { Account.enabled(main, "Done") })
        assertTrue(Account.click(main, "Done"))
        assertTrue(Account.await { profile()["username"].asString == "yusuf_1" })
    }

    @Test
    fun chosenAvatarIsSaved() {
        val main = editProfile("Omar Reader")
        assertTrue(Account.click(main, "Change avatar"))
        assertTrue(Account.await(main, "Edit avatar"))
        // Index 3 is the fourth untitled clickable node on the avatar screen; the test expects it
        // to save avatar-4.png.
        assertTrue(Account.clickIcon(main, 3))
        assertTrue(Account.click(main, "Done"))
        assertTrue(Account.await { profile()["avatar"].asString.endsWith("/media/avatar-4.png") })
    }

    @Test
    fun changedEmailIsSavedAndVerifiedWithACountdownToResend() {
        val main = editProfile("Zaid Reader")
        assertTrue(Account.click(main, Account.lastEmail))
        val email = "new-" + Account.lastEmail
        Account.type(main, 0, email)
        fun asksToCheckTheInbox() = Account.screenText(main).any { "Check your inbox" in it }
        assertFalse(asksToCheckTheInbox())
        assertTrue(Account.click(main, "Verify now"))
        assertTrue(Account.await(main, "Resend in "))
        assertTrue(asksToCheckTheInbox())
        assertEquals(email, profile()["email"].asString)
        assertNotNull(AppDriver.backend.lastCode(email))
        // Keeps only the digits of the first "Resend in " line: "Resend in 0:45" would give 45.
        // The check below only needs the number to shrink.
        fun seconds() = Account.screenText(main).first { it.startsWith("Resend in ") }.filter(Char::isDigit).toInt()
        val first = seconds()
        Account.idle(Duration.ofSeconds(3))
        assertTrue(seconds() < first)
    }

    @Test
    fun passwordChangeChecksTheOldAndNewPasswords() {
        val main = editProfile("Amina Reader")
        assertTrue(Account.click(main, "Password"))
        // Fields 0, 1 and 2 are the old, new and confirmed passwords; a null message means the
        // attempt should succeed, so no error is awaited.
        fun attempt(old: String, new: String, confirm: String, message: String?) {
            Account.type(main, 0, old); Account.type(main, 1, new); Account.type(main, 2, confirm)
            assertTrue(Account.click(main, "Save"))
            if (message != null) assertTrue(message, Account.await(main, message))
        }
        attempt("wrong-old", "newpass1", "newpass1", "Old password is incorrect")
        attempt(Account.PASSWORD, "12345", "12345", "New password must be more than 6 letters")
        attempt(Account.PASSWORD, "newpass1", "newpass2", "New passwords must be match")
        attempt(Account.PASSWORD, "newpass1", "newpass1", null)
        assertTrue(Account.await(main, "Edit profile"))
        // Account.call fails on a rejected login, so this passes only if the server accepts the
        // new password; no token is sent.
        Account.call("POST", "/v1/auth/login/", null, """{"email":"${Account.lastEmail}","password":"newpass1"}""")
    }

    @Test
    fun accountIsDeletedOnlyAfterTheConfirmWordAndTheAppRestartsAnonymous() {
        val main = editProfile("Hamza Reader")
        assertTrue(Account.click(main, "Delete account"))
        assertTrue(Account.await(main, "Your progress, gems and streak will be lost for good."))
        Account.type(main, 0, "delete")
        assertTrue(Account.click(main, "DELETE ACCOUNT"))
        assertFalse(Account.screenText(main).contains("CANCEL"))
        Account.type(main, 0, "DELETE")
        assertTrue(Account.click(main, "DELETE ACCOUNT"))
        assertTrue(Account.await(main, "CANCEL"))
        AppDriver.drainStartedActivities()
        // The dialog's button reads like the screen's; clickLast picks the later node, the
        // dialog's, and the drain above lets follow find the splash screen.
        assertTrue(Account.clickLast(main, "DELETE ACCOUNT"))
        assertNotNull(AppDriver.follow(SplashActivity::class.java))
        assertFalse(Account.call("GET", "/v1/user/state/").getAsJsonObject("data")["is_registered"].asBoolean)
        assertTrue(runCatching { Account.call("POST", "/v1/auth/login/", null,
            """{"email":"${Account.lastEmail}","password":"${Account.PASSWORD}"}""") }.isFailure)
    }
}
