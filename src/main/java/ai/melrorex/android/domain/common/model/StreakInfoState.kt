/*
 * Lists streak states, each paired with a fixed string key.
 */
package ai.melrorex.android.domain.common.model

enum class StreakInfoState(val key: String) {
  NORMAL("NORMAL"),
  ENDED("ENDED"),
  /**
   * This key differs from the constant name, so name and key cannot be swapped for each other.
   */
  FREEZE("FREEZED"),
  BUY_FREEZE("BUY_FREEZE")
}
