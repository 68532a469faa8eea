/*
 * Request body carrying the new avatar string, which may be null.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep

@Keep
data class UpdateAvatarBodyDTO(
    val avatar: String?,
)
