/*
 * Sealed analytics event for purchase outcomes; BuySuccess carries gem and energy totals.
 */
package app.shop.purchase

import analytics.ActionEvent

sealed class PurchaseResult : ActionEvent() {
    data class BuySuccess(
        val gem: Int,
        val energy: Int,
        val maxEnergy: Int,
    ) : PurchaseResult()
}
