/*
 * Acts as a DisposableEffect body that marks a streak as seen on entry, then hands back an effect
 * result built from the controller and the time window.
 */
package feature.dailystreak

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

// helpers
// -----------------------------------------------------------------------------

class DisposableCallback(
    val controller: StreakController,
    val streakId: Long,
    val windowMillis: Long
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // This runs each time the effect enters composition or its keys change.
        controller.markSeen(streakId)
        return SystemUiRestoreEffect(controller, windowMillis)
    }
}
