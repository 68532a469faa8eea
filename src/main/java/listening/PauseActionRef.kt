/*
 * Pauses by clearing playWhenReady, leaving the position and queue as they are.
 */
package listening

class PauseActionRef(val viewModel: LanraRexViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.playerManager.player.setPlayWhenReady(false)
	}
}
