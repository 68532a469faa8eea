/*
 * Pairs the current milestone state with the next, both the same shape.
 */
package ai.melrorex.android.profile.model

data class MilestoneStateModel(
  val current: MilestoneStateDetailsModel,
  val next: MilestoneStateDetailsModel,
)
