/*
 * Gson request body for creating a donation order, sent with "amount" and "amount_type" keys.
 */
package ai.melrorex.android.data.payment.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DonationOrderCreateRequestDTO(
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("amount_type")
    val amountType: String,
)
