/*
 * Notification nested inside a profile, holding text, an icon, a type and a numeric time.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep

@Keep
data class ProfileNotificationDTO(
    val desc: String?,
    val icon: String?,
    val time: Long?,
    val title: String?,
    val type: String?,
)
