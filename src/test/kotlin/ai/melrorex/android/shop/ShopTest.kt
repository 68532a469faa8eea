/*
 * Tests the shop that the gem counter opens: the streak freeze sheet and gem purchases charged
 * through BillingStandIn. shop() opens the shop and waits for the 100-gem pack. Each test then
 * taps a pack and reads the result from the screen, from the backend user or from the recorded
 * charges. Whether a charge succeeds depends on BillingStandIn.setPaid, which the teardown resets.
 */
package ai.melrorex.android.shop

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.start.AppDriver
import ai.melrorex.android.start.AppTestRunner
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stub.billing.BillingStandIn

/** H11-H13: the shop the top bar's gem counter opens: freeze packs and gems through the payment sheet. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ShopTest {

    @After
    fun closeActivities() {
        // Reset here so that the paid state of one test never carries into the next.
        BillingStandIn.setPaid(false)
        AppDriver.closeAll()
    }

    /**
     * Counter 1 is gems. The shop has loaded once the 100-gem pack shows.
     */
    private fun shop(): MainActivity {
        val main = ShopDriver.home()
        ShopDriver.tapCounter(main, 1)
        assertTrue(ShopDriver.await(main, "100 gems"))
        return main
    }

    @Test
    fun theFreezeSheetClosesOnNoThanksAndBuysAStreakFreeze() {
        val main = shop()
        // Scrolls the shop's list to item 4, where the freeze pack is.
        ShopDriver.scrollTo(main, 4)
        assertTrue(AppDriver.click(main, "1 streak freeze"))
        // Tapping the single freeze opens a sheet offering two.
        assertTrue(ShopDriver.await(main, "2 streak freezes"))
        assertTrue(AppDriver.click(main, "NO THANKS"))
        ShopDriver.settle(Duration.ofSeconds(1))
        // NO THANKS closes the sheet, and a second tap reopens it.
        assertFalse(AppDriver.screenText(main).contains("2 streak freezes"))
        assertTrue(AppDriver.click(main, "1 streak freeze"))
        ShopDriver.settle(Duration.ofSeconds(1))
        assertTrue(ShopDriver.await(main, "2 streak freezes"))

        AppDriver.click(main, "2 streak freezes")
        AppDriver.click(main, "BUY")
        ShopDriver.settle(Duration.ofSeconds(2))

        // The backend user now holds 2 freezes, the BUY button is gone and "15" shows.
        assertEquals(2, ShopDriver.user().freeze)
        assertFalse(AppDriver.screenText(main).contains("BUY"))
        assertTrue(AppDriver.screenText(main).contains("15"))
    }

    @Test
    fun anUnpaidGemPurchaseFailsAndChangesNothing() {
        val main = shop()
        // The charge count is noted so that only this purchase's charge is compared.
        val charges = BillingStandIn.charges().size
        AppDriver.click(main, "100 gems")

        assertTrue(ShopDriver.await(main, "Buy Failed"))
        // A single charge of 100 is made, but it is not paid, so the gem count stays at the
        // starting 50.
        assertEquals(listOf(100L), BillingStandIn.charges().drop(charges))
        assertEquals(50, ShopDriver.user().gem)
    }

    @Test
    fun aPaidGemPurchaseSucceedsForThePriceInCents() {
        val main = shop()
        BillingStandIn.setPaid(true)
        val charges = BillingStandIn.charges().size
        AppDriver.click(main, "500 gems")

        assertTrue(ShopDriver.await(main, "Buy Success"))
        // The 500-gem pack is charged as 399, its price in cents.
        assertEquals(listOf(399L), BillingStandIn.charges().drop(charges))
    }
}
