/*
 * Social link entry with an icon, link and title, each possibly null.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep

@Keep
data class FollowUsSocialDTO(
    val icon: String?,
    val link: String?,
    val title: String?,
)
