/*
 * Holds a question's image and title, both null when the JSON omits them.
 */
package ai.melrorex.android.data.intro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IntroQuestionDetailsDTO(
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?
)
