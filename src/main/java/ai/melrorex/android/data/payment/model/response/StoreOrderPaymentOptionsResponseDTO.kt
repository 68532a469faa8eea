/*
 * One payment option as parsed by Gson, with every field nullable; the unannotated gateway reads
 * the JSON key "gateway".
 */
package ai.melrorex.android.data.payment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreOrderPaymentOptionsResponseDTO(
    val gateway: String?,
    @SerializedName("payment_mode")
    val paymentMode: String?,
    @SerializedName("public_key")
    val publicKey: String?,
)
