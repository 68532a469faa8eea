/*
 * Names payment gateways by string key; fromValue turns a raw key into an entry and falls back to
 * UNKNOWN.
 */
package ai.melrorex.android.domain.payment.model

enum class PaymentGateway(val key: String) {
    GOOGLE_PLAY("google_play"),
    STRIPE("stripe"),
    UNKNOWN("");

    companion object {
        fun fromValue(key: String?): PaymentGateway {
            // Matching is exact and case-sensitive.
            return PaymentGateway.entries.firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}
