package ai.melrorex.android.data.payment.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request DTO for verifying Google Play in-app purchase.
 */
@Keep
data class GooglePlayPaymentVerifyRequestDTO(
    @SerializedName("order_id")
    val orderId: Int,

    @SerializedName("product_id")
    val productId: String,

    @SerializedName("purchase_token")
    val purchaseToken: String
)
