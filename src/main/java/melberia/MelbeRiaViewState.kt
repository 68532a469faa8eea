package melberia

import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The milestone result after a lesson: the streak image and message with the week's days, and the
 * gems the milestone earned.
 */
data class MelbeRiaViewState(
    val streakImageUrl: String = "",
    val streakMessage: String = "",
    val weekDayStatuses: ImmutableList<UserActivityDailyStreakSevenDayItemModel> = persistentListOf(),
    val gemDescription: String = "",
    val gemCount: String = "",
    val gemImageUrl: String = "",
)
