package ui.purchase

import analytics.ActionEvent
import app.persistent.DayList

/**
 * Extending ActionEvent lets purchase states go wherever an ActionEvent is accepted.
 */
sealed class PurchaseState : ActionEvent() {
    object PurchasePending : PurchaseState()
    object PurchaseIdle : PurchaseState()
    data class BuySuccess(val title: String, val body: String, val icon: String, val sevenDays: DayList<Any>, ) : PurchaseState()
}
