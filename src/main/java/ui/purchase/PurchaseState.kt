/*
 * Purchase flow states sent as ActionEvent values: pending, idle, or success carrying the title,
 * body, icon and seven-day streak items to show.
 */
package ui.purchase

import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import analytics.ActionEvent
import kotlinx.collections.immutable.ImmutableList as DayList

sealed class PurchaseState : ActionEvent() {
    object PurchasePending : PurchaseState()
    object PurchaseIdle : PurchaseState()
    data class BuySuccess(val title: String, val body: String, val icon: String, val sevenDays: DayList<UserActivityDailyStreakSevenDayItemModel>, ) : PurchaseState()
}
