/*
 * Moves the player back to the previous media item, and does nothing on the first one.
 */
package listening

class PreviousAyahActionRef(val viewModel: LanraRexViewModel) : () -> Unit {
	override fun invoke() {
		with(
			viewModel.playerManager
		) {
			if (player.hasPreviousMediaItem()) {
				player.seekToPreviousMediaItem()
			}
		}
	}
}
