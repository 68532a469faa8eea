/*
 * Title and description for one donation outcome, used for both success and failure.
 */
package ai.melrorex.android.data.lanrarex.model.quran

import androidx.annotation.Keep

@Keep
data class PaymentDonationLanraRexConfigDTO(
    val description: String?,
    val title: String?
)
