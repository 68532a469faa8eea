/*
 * Lists payment statuses by string key; fromValue maps a raw key to its status.
 */
package ai.melrorex.android.domain.payment.model

enum class PaymentStatus(val key: String) {
    CREATING("creating"),
    PENDING("pending"),
    PAID("paid"),
    FAILED("failed"),
    CANCELLED("cancelled"),
    EXPIRED("expired"),
    UNKNOWN("");

    companion object {
        fun fromValue(key: String?): PaymentStatus {
            // Null or unrecognized keys become UNKNOWN instead of throwing.
            return PaymentStatus.entries.firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}
