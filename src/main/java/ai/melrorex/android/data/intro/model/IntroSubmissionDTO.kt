/*
 * Pairs a question id with an answer id under the snake_case keys question_id and answer_id.
 */
package ai.melrorex.android.data.intro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IntroSubmissionDTO(
    @SerializedName("answer_id")
    val answerId: Int?,
    @SerializedName("question_id")
    val questionId: Int?
)
