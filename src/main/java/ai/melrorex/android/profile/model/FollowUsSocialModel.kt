/*
 * One social entry: an icon, a link and a title, each a string.
 */
package ai.melrorex.android.profile.model

data class FollowUsSocialModel(
  val icon: String,
  val link: String,
  val title: String
)
