/*
 * One entry of the daily streak list, pairing a text with an icon string.
 */
package ai.melrorex.android.domain.common.model

data class UserActivityDailyStreakSevenDayItemModel(
  val text: String,
  val icon: String
)
