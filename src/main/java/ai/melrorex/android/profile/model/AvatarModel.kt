/*
 * Holds the selected avatar, its index and the full avatar list.
 */
package ai.melrorex.android.profile.model

import kotlinx.collections.immutable.ImmutableList

data class AvatarModel(
  val currentIndex: Int,
  val currentAvatar: String,
  val avatars: ImmutableList<String>,
)
