/*
 * Holds the image and title read from an answer's "next" JSON object.
 */
package ai.melrorex.android.data.intro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnswerNextDTO(
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?
)
