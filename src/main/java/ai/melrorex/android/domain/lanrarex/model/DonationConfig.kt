package ai.melrorex.android.domain.lanrarex.model

import yj.c_2

/**
 * Donation prompt settings; failure and success hold text for each payment outcome.
 */
data class DonationConfig(
    val defaultAmount: Float,
    val presetAmounts: c_2,
    val description: String,
    val title: String,
    val image: String,
    val failure: PaymentDonationConfig,
    val success: PaymentDonationConfig
)
