/*
 * Immutable data for one follow-up page, whose page field tags it with a LessonNextPageType.
 */
package ai.melrorex.android.domain.task.model

import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import kotlinx.collections.immutable.ImmutableList

data class LessonNextModel(
    val accuracy: Int,
    val sevenDays: ImmutableList<UserActivityDailyStreakSevenDayItemModel>,
    val gemIcon: String,
    val duration: Float,
    val xp: Int,
    val gem: String,
    val page: LessonNextPageType,
    val text: String,
    val image: String,
    val title: String
)
