/*
 * Bundles a list of PageInfo entries with a list of avatar strings.
 */
package ai.melrorex.android.domain.authentication.model

import ai.melrorex.android.domain.common.model.PageInfo

data class AuthConfigModel(
    val pages: List<PageInfo>,
    val avatars: List<String>
)
