/*
 * Returned from the screen's DisposableEffect. On disposal it pauses the player, which is
 * otherwise left as it is.
 */
package listening

import androidx.compose.runtime.DisposableEffectResult

class PlayerDisposableEffect(val viewModel: LanraRexViewModel) : DisposableEffectResult {
	override fun dispose() {
		viewModel.playerManager.player.setPlayWhenReady(false)
	}
}
