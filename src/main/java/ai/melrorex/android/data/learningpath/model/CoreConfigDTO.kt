/*
 * Wraps the list of PageInfoDTO page entries read from a core configuration response.
 */
package ai.melrorex.android.data.learningpath.model

import ai.melrorex.android.common.model.PageInfoDTO
import androidx.annotation.Keep

@Keep
data class CoreConfigDTO(
    val pages: List<PageInfoDTO>?
)
