/*
 * One day entry in the freeze reply, keeping date and status as raw strings beside a nullable
 * milestone flag.
 */
package ai.melrorex.android.data.shop.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuyMissStreakFreezeSevenDayDTO(
    val date: String?,
    val icon: String?,
    @SerializedName("is_milestone") val isMilestone: Boolean?,
    val status: String?,
    val text: String?
)
