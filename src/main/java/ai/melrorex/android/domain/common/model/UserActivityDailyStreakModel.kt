/*
 * Holds a streak count, a today flag and per-day items; nothing here checks the list's size.
 */
package ai.melrorex.android.domain.common.model

import kotlinx.collections.immutable.ImmutableList

data class UserActivityDailyStreakModel(
  val count: Int,
  val hasStreakToday: Boolean,
  val sevenDays: ImmutableList<UserActivityDailyStreakSevenDayItemModel>
)
