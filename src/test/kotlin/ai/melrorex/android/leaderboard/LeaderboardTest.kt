package ai.melrorex.android.leaderboard

import ai.melrorex.android.activities.entry.EntryActivity
import ai.melrorex.android.profile.Account
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The leaderboard tab (L1, L2) from the app's start against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class LeaderboardTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    /** This week's first xp: the first report of a verse gives one. */
    private fun earnXp() = Account.call("POST", "/v1/quran/progress/", body = """{"surah_id":1,"verse_id":1}""")

    @Test
    fun signedInUserSeesTheLeagueStandings() {
        Account.register("Bilal Reader")
        earnXp()
        val main = Account.openTab("Leaderboard")
        assertTrue(Account.await(main, "Bilal Reader"))
        val screen = Account.screenText(main)
        assertTrue(screen.containsAll(listOf("Bronze league", "Amina", "Promotion zone", "Demotion zone")))
        // The group is ordered by xp: the content's members first, the new user with 1 xp below them.
        assertTrue(screen.indexOf("Amina") < screen.indexOf("Zaid") && screen.indexOf("Zaid") < screen.indexOf("Bilal Reader"))
    }

    @Test
    fun signedOutUserIsAskedToLogIn() {
        AppDriver.learningPathUser()
        AppDriver.closeAll()
        val main = Account.openTab("Leaderboard")
        assertTrue(Account.await(main, "Create an account to compete with other learners every week."))
        assertTrue(Account.screenText(main).contains("Join the leagues"))
        AppDriver.drainStartedActivities()
        assertTrue(Account.click(main, "LOGIN"))
        val entry = AppDriver.follow(EntryActivity::class.java)!!
        assertTrue(Account.await(entry, "Create an account"))
    }

    @Test
    fun endedLeagueIsShownUntilAcknowledged() {
        Account.register("Salman Reader")
        earnXp()
        Account.call("GET", "/v1/leaderboard/user-info/")
        AppDriver.backend.advanceClock(Duration.ofDays(7))
        try {
            var main = Account.openTab("Leaderboard")
            assertTrue(Account.await(main, "Earn XP this week to join a group of 10 learners."))
            assertTrue(Account.screenText(main).contains("Salman Reader"))
            assertTrue(Account.click(main, "Continue"))
            assertTrue(Account.await(main, "How leagues work"))
            assertTrue(Account.await { Account.call("GET", "/v1/leaderboard/user-info/").getAsJsonObject("data")["previous_league"].isJsonNull })
            AppDriver.closeAll()
            main = Account.openTab("Leaderboard")
            assertTrue(Account.await(main, "Bronze league"))
            assertFalse(Account.screenText(main).contains("Earn XP this week to join a group of 10 learners."))
        } finally {
            AppDriver.backend.advanceClock(Duration.ofDays(-7))
        }
    }
}
