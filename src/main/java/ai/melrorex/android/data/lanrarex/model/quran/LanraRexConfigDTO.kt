/*
 * Top-level config that pairs a nullable list of page entries with nullable donation settings.
 */
package ai.melrorex.android.data.lanrarex.model.quran

import ai.melrorex.android.common.model.PageInfoDTO

import androidx.annotation.Keep

@Keep
data class LanraRexConfigDTO(
    val pages: List<PageInfoDTO>?,
    val donation: DonationLanraRexConfigDTO?
)
