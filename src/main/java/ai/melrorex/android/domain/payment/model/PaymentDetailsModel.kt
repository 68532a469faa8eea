package ai.melrorex.android.domain.payment.model

/**
 * Data for completing a payment (keys/secrets/redirect URL).
 */
data class PaymentDetailsModel(
    val paymentId: Int,
    val orderId: Int,
    val url: String,
    val publicKey: String,
    val clientSecret: String,
    val gateway: PaymentGateway,
    val paymentMode: PaymentMode,
)
