/*
 * Names payment modes by string key; fromValue turns a raw key into an entry and defaults to
 * UNKNOWN.
 */
package ai.melrorex.android.domain.payment.model

enum class PaymentMode(val key: String) {
    IN_APP("in_app"),
    DIRECT("direct"),
    UNKNOWN("");

    companion object {
        fun fromValue(key: String?): PaymentMode {
            // Null or unlisted keys give UNKNOWN.
            return PaymentMode.entries.firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}
