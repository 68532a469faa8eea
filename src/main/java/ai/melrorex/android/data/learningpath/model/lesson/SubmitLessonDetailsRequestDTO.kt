/*
 * Request body for submitting a lesson task answer. Every field defaults to null, so callers set
 * only the fields they need through named arguments.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitLessonDetailsRequestDTO(
    @SerializedName("task_id")
    val taskId: Int? = null,
    @SerializedName("is_correct")
    val isCorrect: Boolean? = null,
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("excluded_task_types")
    val excludedTaskTypes: List<String>? = null
)
