/*
 * Resumes by setting playWhenReady, so playback starts once the player is ready.
 */
package listening

class PlayActionRef(val viewModel: LanraRexViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.playerManager.player.setPlayWhenReady(true)
	}
}
