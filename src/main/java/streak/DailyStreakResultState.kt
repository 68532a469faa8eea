/*
 * Holds the display data for a daily streak result: an image, a title, a text and a list of
 * seven-day items, all defaulting to empty values.
 */
package streak

import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import kotlinx.collections.immutable.ImmutableList as c_2
import kotlinx.collections.immutable.persistentListOf

data class DailyStreakResultState(
    val image: String = "",
    val title: String = "",
    val sevenDays: c_2<UserActivityDailyStreakSevenDayItemModel> = persistentListOf(),
    val text: String = ""
)
