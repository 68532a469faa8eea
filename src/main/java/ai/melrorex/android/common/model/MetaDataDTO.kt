/*
 * Holds the page list. @Keep stops shrinking from renaming its field.
 */
package ai.melrorex.android.common.model

import androidx.annotation.Keep

@Keep
data class MetaDataDTO(
    val pages: List<PageInfoDTO>
)
