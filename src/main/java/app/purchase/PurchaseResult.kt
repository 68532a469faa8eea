/*
 * Defines purchase outcomes as analytics action events.
 */
package app.purchase

import analytics.ActionEvent

sealed class PurchaseResult : ActionEvent() {
    data class BuySuccess(val gem: Int, val freeze: Int) : PurchaseResult()
}
