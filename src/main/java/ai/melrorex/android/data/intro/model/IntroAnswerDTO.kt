/*
 * Holds one answer's id, value and nested details, each left null when its JSON key is absent.
 */
package ai.melrorex.android.data.intro.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IntroAnswerDTO(
    @SerializedName("details")
    val details: IntroAnswerDetailsDTO?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("value")
    val value: String?
)
