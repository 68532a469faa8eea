/*
 * Title and description pair; DonationConfig keeps one for failure and one for success.
 */
package ai.melrorex.android.domain.lanrarex.model

data class PaymentDonationConfig(
    val description: String,
    val title: String
)
