/*
 * Gson data class for a current stage's details: an answer, a string id and a question, each
 * nullable.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LessonDetailsDTO (

        @SerializedName("answer") val answer: LessonAnswerDTO?,
        @SerializedName("id") val id: String?,
        @SerializedName("question") val question: LessonQuestionDTO?

)
