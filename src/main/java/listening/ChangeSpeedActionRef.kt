/*
 * Cycles the player to the next speed in playbackSpeeds, wrapping at the end, and mirrors it into
 * speedFlow.
 */
package listening

import androidx.media3.common.PlaybackParameters

class ChangeSpeedActionRef(val viewModel: LanraRexViewModel) : () -> Unit {
	override fun invoke() {
		with(
			viewModel.playerManager
		) {
			val currentSpeed = speedFlow.value
			// A speed not in the list counts as index 1, so the next speed is playbackSpeeds[2 %
			// size].
			val currentIndex = playbackSpeeds.indexOf(currentSpeed).takeIf { it >= 0 } ?: 1
			val nextSpeed = playbackSpeeds[(currentIndex + 1) % playbackSpeeds.size]
			player.setPlaybackParameters(
				PlaybackParameters(nextSpeed)
			)
			speedFlow.value = nextSpeed
		}
	}
}
