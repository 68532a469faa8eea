/*
 * Pairs an integer gem value with the hasMilestoneToday flag.
 */
package ai.melrorex.android.domain.common.model

data class UserActivityMilestoneModel(
  val gem: Int,
  val hasMilestoneToday: Boolean
)
