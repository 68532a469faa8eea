/*
 * Holds donation settings: default and preset amounts, display texts, an image, and separate
 * failure and success texts.
 */
package ai.melrorex.android.domain.lanrarex.model

import kotlinx.collections.immutable.ImmutableList

data class DonationConfig(
    val defaultAmount: Float,
    val presetAmounts: ImmutableList<Int>,
    val description: String,
    val title: String,
    val image: String,
    val failure: PaymentDonationConfig,
    val success: PaymentDonationConfig
)
