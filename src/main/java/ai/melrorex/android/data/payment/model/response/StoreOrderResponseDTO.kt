/*
 * Gson model of a store order response, with every field nullable and payment options parsed as
 * StoreOrderPaymentOptionsResponseDTO.
 */
package ai.melrorex.android.data.payment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName, such as id, title and currency, read JSON keys spelled like
 * the property, so renaming them changes which key is read.
 */
@Keep
data class StoreOrderResponseDTO(
    val id: Int?,
    @SerializedName("product_type")
    val productType: String?,
    @SerializedName("product_id")
    val productId: String?,
    val title: String?,
    val amount: String?,
    @SerializedName("amount_gem")
    val amountGem: Int?,
    @SerializedName("amount_minor")
    val amountMinor: Int?,
    val currency: String?,
    val status: String?,
    @SerializedName("payment_options")
    val paymentOptions: List<StoreOrderPaymentOptionsResponseDTO>?,
    @SerializedName("fulfilled_at")
    val fulfilledAt: String?,
)
