/*
 * Tests the sheet that the XP counter opens, once for a signed-in registered user and once for a
 * signed-out user. Each test reads the texts that follow "Profile" on screen, in order. The
 * signed-in sheet shows total XP, league, rank and league XP. The signed-out sheet puts "-" in
 * each league field and sends no leaderboard request.
 */
package ai.melrorex.android.shop

import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** H14: the top bar's XP counter opens the XP sheet: the total XP, and the league standing when signed in. */
@RunWith(AppTestRunner::class)
class XpTopSheetTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun signedInTheSheetShowsTheXpAndTheLeagueStanding() {
        // Stored as signed in, with 100000 XP all earned today in the user's zone, so the league
        // XP matches the total.
        val main = ShopDriver.home(signedIn = true) {
            registered = true
            displayName = "Sara"
            xp = 100000
            xpByDay[LocalDate.now(zone)] = 100000
        }
        // Counter 2 is XP.
        ShopDriver.tapCounter(main, 2)

        assertTrue(ShopDriver.await(main, "League rank"))
        // Drops everything up to "Profile", then drop(1) leaves the sheet's own texts in order.
        val sheet = AppDriver.screenText(main).dropWhile { it != "Profile" }
        assertEquals(listOf("100000", "Total xp", "Bronze league", "Current league", "1#", "League rank", "100000", "League xp"), sheet.drop(1))
    }

    @Test
    fun signedOutTheSheetShowsTheXpAndNoLeague() {
        val main = ShopDriver.home { xp = 35 }
        // The request count is noted so that only requests made by the tap are checked.
        val sent = AppDriver.backend.requests().size
        ShopDriver.tapCounter(main, 2)

        assertTrue(ShopDriver.await(main, "League rank"))
        val sheet = AppDriver.screenText(main).dropWhile { it != "Profile" }
        assertEquals(listOf("35", "Total xp", "-", "Current league", "-", "League rank", "-", "League xp"), sheet.drop(1))
        // Signed out, no leaderboard request is sent.
        assertFalse(AppDriver.backend.requests().drop(sent).any { it.contains("/v1/leaderboard/") })
    }
}
