/*
 * Restarts playback after an error: it stops the player, seeks to the start of the current item
 * and resumes.
 */
package listening

class RetryActionRef(val viewModel: LanraRexViewModel) : () -> Unit {
	override fun invoke() {
		with(
			viewModel.playerManager
		) {
			val mediaIndex = player.getCurrentMediaItemIndex()
			loadingFlow.value = false
			try {
				player.stop()
				// A negative index, meaning there is no current item, falls back to item 0.
				player.seekTo(if (mediaIndex < 0) 0 else mediaIndex, 0L)
				player.setPlayWhenReady(true)
				bufferingFlow.value = false
			} catch (e: Throwable) {
				bufferingFlow.value = true
				loadingFlow.value = false
			}
		}
	}
}
