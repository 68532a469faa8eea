/*
 * Defines purchase-related analytics events. Each data class passes its own event name and a map
 * of string parameters to AnalyticsEvent. The buy events carry source_page, cost and gem. The
 * no-thanks events carry only source_page.
 */
package app.analytics.events

import app.analytics.AnalyticsEvent

sealed class PurchaseEvent(name: String, params: Map<String, String> = emptyMap()) : AnalyticsEvent(name, params) {
    companion object

    /**
     * Int fields are converted with toString, so cost 50 and gem 10 are sent as "50" and "10".
     */
    data class BuyEnergyFromBottomSheet(
        val sourcePage: String,
        val cost: Int,
        val gem: Int
    ) : PurchaseEvent(
        "buy_energy_from_bottom_sheet",
        mapOf(
            "source_page" to sourcePage,
            "cost" to cost.toString(),
            "gem" to gem.toString()
        )
    )

    /**
     * Carries only source_page, with no cost or gem keys.
     */
    data class NoThanksBuyEnergy(
        val sourcePage: String
    ) : PurchaseEvent(
        "no_thanks_buy_energy",
        mapOf("source_page" to sourcePage)
    )

    /**
     * Uses the same parameter keys as BuyEnergyFromBottomSheet. Only the event name tells the two
     * apart.
     */
    data class BuyEnergyFromTopSheet(
        val sourcePage: String,
        val cost: Int,
        val gem: Int
    ) : PurchaseEvent(
        "buy_energy_from_top_sheet",
        mapOf(
            "source_page" to sourcePage,
            "cost" to cost.toString(),
            "gem" to gem.toString()
        )
    )
    /**
     * Uses the same three keys as the energy buy events, under its own event name.
     */
    data class BuyFreezeFromScreen(
        val sourcePage: String,
        val cost: Int,
        val gem: Int
    ) : PurchaseEvent(
        "buy_freeze_from_screen",
        mapOf(
            "source_page" to sourcePage,
            "cost" to cost.toString(),
            "gem" to gem.toString()
        )
    )
    /**
     * Has the same single-key parameter map as NoThanksBuyEnergy but a different event name.
     */
    data class NoThanksBuyFreeze(
        val sourcePage: String
    ) : PurchaseEvent(
        "no_thanks_buy_freeze",
        mapOf("source_page" to sourcePage)
    )
    /**
     * Has the same fields and keys as BuyFreezeFromScreen. Only the event name differs.
     */
    data class BuyFreezeFromBottomSheet(
        val sourcePage: String,
        val cost: Int,
        val gem: Int
    ) : PurchaseEvent(
        "buy_freeze_from_bottom_sheet",
        mapOf(
            "source_page" to sourcePage,
            "cost" to cost.toString(),
            "gem" to gem.toString()
        )
    )

    /**
     * Sends only source_page under the no_thanks_buy_gem name.
     */
    data class NoThanksBuyGem(
        val sourcePage: String
    ) : PurchaseEvent(
        "no_thanks_buy_gem",
        mapOf("source_page" to sourcePage)
    )
}
