/*
 * Pairs a milestone's integer present value with an icon string.
 */
package ai.melrorex.android.profile.model

data class MilestoneStateDetailsModel(
  val present: Int,
  val icon: String,
)
