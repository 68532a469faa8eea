/*
 * Holds the current energy count, its cap and the full-charge time, which stays a raw string.
 */
package ai.melrorex.android.data.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserActivityEnergyDTO(
    val count: Int?,
    @SerializedName("max_energy") val maxEnergy: Int?,
    @SerializedName("full_charge_time") val fullChargeTime: String?,
)
