/*
 * Holds an answer's description, image, title and nested "next" object; @SerializedName binds the
 * key "next" to answerNextDTO, whatever the property is called.
 */
package ai.melrorex.android.data.intro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IntroAnswerDetailsDTO(
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("next")
    val answerNextDTO: AnswerNextDTO?,
    @SerializedName("title")
    val title: String?
)
