/*
 * Immutable snapshot combining the current Task, nullable configuration and activity info, three
 * LessonNextModel pages, a percentage and a status; startEnergy defaults to 0.
 */
package ai.melrorex.android.domain.task.model

data class LessonModel(
    val configuration: ConfigurationModel?,
    val currentStage: Task,
    val reportPage: LessonNextModel,
    val activityInfo: ActivityInfo?,
    val dailyStreakPage: LessonNextModel,
    val milestonePage: LessonNextModel,
    val percentage: Float,
    val startEnergy: Int = 0,
    val status: LessonStatusType,
)
