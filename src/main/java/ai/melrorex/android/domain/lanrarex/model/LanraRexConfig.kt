/*
 * Bundles the page list with donation settings, which may be absent.
 */
package ai.melrorex.android.domain.lanrarex.model

import ai.melrorex.android.domain.common.model.PageInfo

data class LanraRexConfig(
    val pages: List<PageInfo>,
    val donation: DonationConfig?
)
