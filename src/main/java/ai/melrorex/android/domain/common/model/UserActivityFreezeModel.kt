/*
 * Holds the freeze count, its maximum and a disabled flag; nothing here keeps count within max.
 */
package ai.melrorex.android.domain.common.model

data class UserActivityFreezeModel(
  val count: Int,
  val disabled: Boolean,
  val max: Int
)
