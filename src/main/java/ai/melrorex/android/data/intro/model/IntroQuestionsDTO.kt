/*
 * Holds one intro question with its id, name, details and list of answers; the JSON keys "answers"
 * and "details" map onto properties with different names.
 */
package ai.melrorex.android.data.intro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IntroQuestionsDTO(
    @SerializedName("answers")
    val introAnswers: List<IntroAnswerDTO>?,
    @SerializedName("details")
    val introQuestionDetails: IntroQuestionDetailsDTO?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
