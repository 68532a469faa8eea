/*
 * Text with a direction string and an is_arabic flag, reused by LessonQuestionDTO for both
 * question and detail titles.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LessonTitleDTO(
    @SerializedName("direction")
    val direction: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("is_arabic")
    val isArabic: Boolean?
)
