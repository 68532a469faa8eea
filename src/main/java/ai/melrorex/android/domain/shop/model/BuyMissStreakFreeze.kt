/*
 * Groups title, body and icon strings with an immutable list of daily streak items named
 * sevenDays.
 */
package ai.melrorex.android.domain.shop.model

import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import kotlinx.collections.immutable.ImmutableList

data class BuyMissStreakFreeze(
    val body:String,
    val icon:String,
    val title:String,
    val sevenDays: ImmutableList<UserActivityDailyStreakSevenDayItemModel>
)
