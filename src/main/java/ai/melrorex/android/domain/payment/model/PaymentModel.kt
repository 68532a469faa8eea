/*
 * Holds one payment's order, gateway, mode, payment URL, client secret and status.
 */
package ai.melrorex.android.domain.payment.model

data class  PaymentModel(
    val id: Int,
    val orderId: Int,
    val gateway: PaymentGateway,
    val paymentMode: PaymentMode,
    val paymentUrl: String,
    val clientSecret: String,
    val status: PaymentStatus,
)
