/*
 * Gson request body for creating a store payment, sent with "gateway" and "payment_mode" keys.
 */
package ai.melrorex.android.data.payment.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StorePaymentCreateRequestDTO(
    @SerializedName("gateway")
    val gateway: String,
    @SerializedName("payment_mode")
    val paymentMode: String,
)
