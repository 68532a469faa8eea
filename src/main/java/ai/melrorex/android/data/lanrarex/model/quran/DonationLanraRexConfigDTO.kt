/*
 * Donation settings read from JSON; only default_amount and preset_amounts need explicit key
 * names, and the other fields match their Kotlin names.
 */
package ai.melrorex.android.data.lanrarex.model.quran

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DonationLanraRexConfigDTO(
    val currency: String?,
    @SerializedName("default_amount") val defaultAmount: Int?,
    val description: String?,
    val failure: PaymentDonationLanraRexConfigDTO?,
    val image: String?,
    @SerializedName("preset_amounts") val presetAmounts: List<Int>?,
    val success: PaymentDonationLanraRexConfigDTO?,
    val title: String?
)
