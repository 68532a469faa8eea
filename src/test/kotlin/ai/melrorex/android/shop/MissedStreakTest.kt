package ai.melrorex.android.shop

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** H12: a user who missed yesterday lands on the missed-streak screen, which sells a freeze or starts a new streak. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MissedStreakTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    /** A user with lessons two and three days ago: yesterday is missed and no freeze covers it. */
    private fun missedYesterday(): MainActivity {
        val main = ShopDriver.home {
            val today = LocalDate.now(zone)
            activeDays += listOf(today.minusDays(3), today.minusDays(2))
        }
        assertTrue(ShopDriver.await(main, "START NEW STREAK"))
        return main
    }

    private fun route(main: MainActivity) = main.navigationManager.navController.currentDestination?.route.orEmpty()

    @Test
    fun buyingAFreezeSavesTheStreak() {
        val main = missedYesterday()
        AppDriver.click(main, "1 streak freeze")
        AppDriver.click(main, "BUY")

        assertTrue(ShopDriver.await(main, "Streak saved!"))
        val user = ShopDriver.user()
        assertEquals(30, user.gem)
        assertTrue(LocalDate.now(user.zone).minusDays(1) in user.frozenDays)
    }

    @Test
    fun decliningStartsANewStreak() {
        val main = missedYesterday()
        val sent = AppDriver.backend.requests().size
        AppDriver.click(main, "START NEW STREAK")
        ShopDriver.settle()

        assertTrue(AppDriver.backend.requests().drop(sent).contains("POST /v1/user/activity/new/streak/"))
        assertEquals(null, ShopDriver.user().missedDay)
        assertTrue(route(main).endsWith("LearningPathRoute"))
    }
}
