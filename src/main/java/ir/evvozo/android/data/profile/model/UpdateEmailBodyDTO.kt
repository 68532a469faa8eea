/*
 * Request body carrying the new email address, which may be null.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep

@Keep
data class UpdateEmailBodyDTO(val email: String?)
