/*
 * Moves the player to the next media item, and does nothing on the last one.
 */
package listening

class NextAyahActionRef(val viewModel: LanraRexViewModel) : () -> Unit {
	override fun invoke() {
		with(
			viewModel.playerManager
		) {
			if (player.hasNextMediaItem()) {
				player.seekToNextMediaItem()
			}
		}
	}
}
