/*
 * Gson model for one page's display data. @SerializedName fixes the JSON keys, and every field is
 * nullable, so a missing key becomes null.
 */
package ai.melrorex.android.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PageInfoDTO(
    @SerializedName("confirm_word") val confirmWord: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("time") val time: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("bubble") val bubble: String?,
    @SerializedName("titles") val titleList: List<String>?,
    @SerializedName("type") val type: String?,
)
