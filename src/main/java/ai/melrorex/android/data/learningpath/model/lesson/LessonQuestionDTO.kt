/*
 * Models a lesson question read from JSON, with nested classes that mirror the JSON nesting. Every
 * level is nullable, so callers must null-check each step, from body to detail to audio or title.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LessonQuestionDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("body")
    val questionBody: QuestionBodyDTO?,
    @SerializedName("title")
    val questionTitle: LessonTitleDTO?
) {
    /**
     * The type string sits beside the detail, not inside it.
     */
    @Keep
    data class QuestionBodyDTO(
        @SerializedName("detail")
        val questionBodyDetail: QuestionBodyDetailDTO?,
        @SerializedName("type")
        val type: String?
    ) {
        @Keep
        data class QuestionBodyDetailDTO(
            @SerializedName("audio")
            val audio: LessonAudioDTO?,
            @SerializedName("title")
            val title: LessonTitleDTO?
        )
    }
}
