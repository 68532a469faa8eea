/*
 * Holds the energy count, its maximum and the full-charge time as a string; count is not checked
 * against max.
 */
package ai.melrorex.android.domain.common.model

data class UserActivityEnergyModel(
  val count: Int,
  val max: Int,
  val fullChargeTime: String
)
