/*
 * Holds the freeze count, its maximum and a disabled flag, as Gson reads them.
 */
package ai.melrorex.android.data.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserActivityFreezeDTO(
    val count: Int?,
    @SerializedName("max_freeze") val maxFreeze: Int?,
    val disabled: Boolean?,
)
