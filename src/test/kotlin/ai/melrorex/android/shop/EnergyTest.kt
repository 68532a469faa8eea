/*
 * Tests buying energy packs with gems from two sheets: the one the energy counter opens and the
 * one a lesson opens when energy is 0. ShopDriver.home sets up the user's energy and gems on the
 * backend. The tests then tap through the sheets and read the top bar counters, which run streak,
 * gem, XP, energy. One pack seen here turns 50 gems into 40 and adds 1 energy. With 5 gems, the
 * pack is shown greyed out and no buy request is sent.
 */
package ai.melrorex.android.shop

import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** H10: the energy sheets (the top bar's, and the one a lesson opens without energy) buy energy packs with gems. */
@RunWith(AppTestRunner::class)
class EnergyTest {

    @After
    fun closeActivities() = AppDriver.closeAll()

    @Test
    fun buyingAnEnergyPackRaisesTheEnergyAndLowersTheGems() {
        // Energy 2 with energyAt set to now. The gem count starts at 50.
        val main = ShopDriver.home { energy = 2; energyAt = Instant.now() }
        assertEquals(listOf("0", "50", "0", "2"), ShopDriver.counters(main))
        // Counter 3 is energy. Its sheet shows the count out of 5.
        ShopDriver.tapCounter(main, 3)
        assertTrue(ShopDriver.await(main, "2/5"))

        assertTrue(AppDriver.click(main, "1 energy"))
        ShopDriver.settle()

        // The pack cost 10 gems (50 to 40) and added 1 energy (2 to 3).
        assertEquals(listOf("0", "40", "0", "3"), ShopDriver.counters(main))
        assertTrue(AppDriver.screenText(main).contains("3/5"))
    }

    @Test
    fun withTooFewGemsThePackCannotBeBoughtAndNothingIsSent() {
        // 5 gems is below the 10 the pack cost in the first test.
        val main = ShopDriver.home { energy = 2; energyAt = Instant.now(); gem = 5 }
        ShopDriver.tapCounter(main, 3)
        assertTrue(ShopDriver.await(main, "1 energy"))

        // A pack the user can't pay for is greyed out (its title no longer in the sheet title's colour).
        assertNotEquals(ShopDriver.textColor(main, "Energy"), ShopDriver.textColor(main, "1 energy"))
        // The request count is noted so that only requests made after the click are checked.
        val sent = AppDriver.backend.requests().size
        // The click's result is not asserted, since a greyed-out pack need not take it.
        AppDriver.click(main, "1 energy")
        ShopDriver.settle()

        assertFalse(AppDriver.backend.requests().drop(sent).any { it.startsWith("POST /v1/store/packs/buy") })
        assertEquals(listOf("0", "5", "0", "2"), ShopDriver.counters(main))
    }

    @Test
    fun withNoEnergyALessonOpensTheRechargeSheetThatBuysEnergy() {
        // Energy 0, so opening a lesson shows the recharge sheet instead.
        val main = ShopDriver.home { energy = 0; energyAt = Instant.now() }
        AppDriver.click(main, "Meet the letters")
        assertTrue(ShopDriver.await(main, "Want to recharge your energy"))

        AppDriver.click(main, "1 energy")
        AppDriver.click(main, "Buy")
        ShopDriver.settle()

        // Same price and gain as the top bar sheet, from energy 0 to 1. The sheet closes after the
        // purchase.
        assertEquals(listOf("0", "40", "0", "1"), ShopDriver.counters(main))
        assertFalse(AppDriver.screenText(main).contains("Want to recharge your energy"))
    }
}
