/*
 * Groups a streak's title, body and icon strings with its StreakInfoState.
 */
package ai.melrorex.android.domain.common.model

data class StreakInfo(
  val body: String,
  val icon: String,
  val streakState: StreakInfoState,
  val title: String
)
