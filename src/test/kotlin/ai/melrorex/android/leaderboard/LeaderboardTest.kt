package ai.melrorex.android.leaderboard

import ai.melrorex.android.activities.entry.EntryActivity
import ai.melrorex.android.profile.Account
import ai.melrorex.android.shop.ShopDriver
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import java.time.Duration
import java.time.LocalDate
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
        assertTrue(screen.indexOf("Amina") < screen.indexOf("Yusuf") && screen.indexOf("Yusuf") < screen.indexOf("Bilal Reader"))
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

    /** A learner who earned xp in a week, without opening the leaderboard then, sees that league end. */
    @Test
    fun endedLeagueIsShownUntilAcknowledged() {
        Account.register("Salman Reader")
        earnXp()
        AppDriver.backend.advanceClock(Duration.ofDays(7))
        try {
            var main = Account.openTab("Leaderboard")
            assertTrue(Account.await(main, "and stay in Bronze league."))
            assertTrue(Account.screenText(main).contains("Salman Reader"))
            assertTrue(Account.click(main, "Continue"))
            assertTrue(Account.await(main, "How leagues work"))
            assertTrue(Account.await { Account.call("GET", "/v1/leaderboard/user-info/").getAsJsonObject("data")["previous_league"].isJsonNull })
            AppDriver.closeAll()
            main = Account.openTab("Leaderboard")
            assertTrue(Account.await(main, "Bronze league"))
            assertFalse(Account.screenText(main).any { it.contains("and stay in Bronze league.") })
        } finally {
            AppDriver.backend.advanceClock(Duration.ofDays(-7))
        }
    }

    /** A week at the top of the group moves the learner up; the new league's group waits until it is full. */
    @Test
    fun promotedLearnerWaitsForTheNextLeaguesGroup() {
        Account.register("Hana Reader")
        synchronized(AppDriver.backend.state) { ShopDriver.user().apply { xp = 500; xpByDay[LocalDate.now(zone)] = 500 } }
        AppDriver.backend.advanceClock(Duration.ofDays(7))
        try {
            var main = Account.openTab("Leaderboard")
            assertTrue(Account.await(main, "and move up to Silver league!"))
            assertTrue(Account.click(main, "Continue"))
            assertTrue(Account.await(main, "How leagues work"))
            earnXp()
            AppDriver.closeAll()
            main = Account.openTab("Leaderboard")
            assertTrue(Account.await(main, "1 of 10 learners have joined your group. It starts when it is full."))
            assertTrue(Account.screenText(main).contains("Silver league"))
            assertFalse(Account.screenText(main).contains("Promotion zone"))
        } finally {
            AppDriver.backend.advanceClock(Duration.ofDays(-7))
        }
    }
}
