/*
 * Message part of that reply; buttonText is typed Any?, so Gson fills it with whatever JSON type
 * arrives and readers must check it.
 */
package ai.melrorex.android.data.shop.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuyMissStreakFreezeMessageDTO(
    val body: String?,
    @SerializedName("button_text") val buttonText: Any?,
    val icon: String?,
    @SerializedName("is_button") val isButton: Boolean?,
    val title: String?
)
