/*
 * Gson data classes for one lesson response: the current stage with its details and hint, the
 * learner's activity counters, progress task lists, the following items and a status string. The
 * nested classes map the JSON objects inside that response. Every property is nullable, so a key
 * missing from the JSON leaves its property null and callers must check each one.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LessonDTO (

    @SerializedName("configuration") val configuration: Configuration?,
    @SerializedName("current_stage") val lessonCurrentStage: LessonCurrentStage?,
    @SerializedName("activity_info") val lessonActivityInfo: LessonActivityInfoDTO?,
    @SerializedName("next") val lessonNextList: List<LessonNextDTO>?,
    @SerializedName("progress") val lessonProgressDTO: LessonProgressDTO?,
    @SerializedName("status") val status: String?

) {

    @Keep
    data class Configuration (
        @SerializedName("excluded_task_types") val excludedTaskTypes: List<String>?,
        )


    @Keep
    data class LessonActivityInfoDTO (

        @SerializedName("gem") val gem: Int?,
        @SerializedName("daily_streak") val dailyStreak: Int?,
        @SerializedName("xp") val xp: Int?,
        @SerializedName("energy") val energy: Int?

    )

    @Keep
    data class LessonCurrentStage (

        @SerializedName("details") val lessonDetailsDTO: LessonDetailsDTO?,
        @SerializedName("id") val id: Int?,
        @SerializedName("hint") val hint: LessonHintDTO?,
        @SerializedName("task_type") val taskType: String?,
        @SerializedName("media_type") val mediaType: String?,
        @SerializedName("is_skippable") val isSkippable: Boolean?,
        @SerializedName("type") val type: String?

    )

    /**
     * extraTasks is typed Any, so Gson fills it with a generic map, list, number or string,
     * depending on the JSON it receives.
     */
    @Keep
    data class LessonProgressDTO (

        @SerializedName("correct_tasks") val correctTasks: List<String>?,
        @SerializedName("extra_tasks") val extraTasks: Any?,
        @SerializedName("failed_tasks") val failedTasks: List<String>?,
        @SerializedName("percentage") val percentage: Float?,
        @SerializedName("total_task_count") val totalTaskCount: Int?

    )

}
