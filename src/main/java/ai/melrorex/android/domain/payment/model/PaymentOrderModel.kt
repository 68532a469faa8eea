/*
 * Holds the key, gateway and mode for an order; id defaults to 0 when omitted.
 */
package ai.melrorex.android.domain.payment.model

data class PaymentOrderModel(
    val id: Int = 0,
    val publicKey: String,
    val gateway: PaymentGateway,
    val paymentMode: PaymentMode,
)
