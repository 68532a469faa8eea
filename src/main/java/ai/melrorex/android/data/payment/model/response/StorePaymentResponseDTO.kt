/*
 * Payment reply read by Gson, with each field bound to an explicit JSON key; expiresAt stays a raw
 * string, and any key missing from the payload leaves its field null.
 */
package ai.melrorex.android.data.payment.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class StorePaymentResponseDTO(
    @SerializedName("id") val id: Int?,
    @SerializedName("order_id") val orderId: Int?,
    @SerializedName("gateway") val gateway: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("payment_mode") val paymentMode: String?,
    @SerializedName("payment_url") val paymentUrl: String?,
    @SerializedName("client_secret") val clientSecret: String?,
    @SerializedName("external_id") val externalId: String?,
    @SerializedName("expires_at") val expiresAt: String?
)
