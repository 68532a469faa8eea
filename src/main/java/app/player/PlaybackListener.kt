/*
 * Relays ExoPlayer events into PlayerViewModel's flows and into the shown page's LorlaTraState.
 * Media item changes record the new media id and, on automatic advances only, call loadAyahAudio.
 * Playback state changes toggle loading and buffering, and reaching the end writes the finished
 * ayah into the page state and then rewinds to the first item. Each transition and state change
 * ends by refreshing previous and next availability. Media ids are parsed with toInt as ayah
 * numbers, so the queue must use numeric ids.
 */
package app.player

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Player.MEDIA_ITEM_TRANSITION_REASON_AUTO
import androidx.media3.common.Player.STATE_BUFFERING
import androidx.media3.common.Player.STATE_ENDED
import androidx.media3.common.Player.STATE_IDLE
import androidx.media3.common.Player.STATE_READY
import androidx.media3.exoplayer.ExoPlayer

class PlaybackListener(val viewModel: PlayerViewModel, val player: ExoPlayer) :
    Player.Listener {
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // 当前媒体项发生变化时更新mediaId
        viewModel._mediaId.value = mediaItem?.mediaId ?: ""

        // 仅在自动播放下一首媒体项时触发
        if (reason == MEDIA_ITEM_TRANSITION_REASON_AUTO) {
            // User seeks and playlist changes skip this, so the page state only follows automatic
            // advances here.
            viewModel.loadAyahAudio(player.currentMediaItemIndex)
        }

        viewModel.updateNavigationState()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        viewModel._playing.value = isPlaying
    }

    override fun onPlayerError(error: PlaybackException) {
        // Errors raise buffering rather than loading; buffering clears again only when the player
        // reaches STATE_READY.
        viewModel._buffering.value = true

        val index = player.currentMediaItemIndex
        val mediaId: String = player.getMediaItemAt(index).mediaId
        viewModel.pagerViewModel?.run {
            val pageIndex = pageIndex.value
            val pager = currentAyahs()[pageIndex]
            val listener = surahUiState ?: return@run
            val ayahId = mediaId.toInt()
            val surahId = pager.data.surahId
            // Reports the failing ayah with the surah of the page currently shown, taken from
            // pageIndex rather than from the media item.
            listener.ayahSelectionListener?.onAyahSelectionListener(ayahId, surahId)
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        val vm = viewModel
        when (state) {
            STATE_BUFFERING -> {
                viewModel._loading.value = true
            }

            STATE_READY -> {
                viewModel._loading.value = false
                viewModel._buffering.value = false
            }

            STATE_ENDED -> {
                viewModel._loading.value = false
                vm.player.pause()
                val index = vm.player.currentMediaItemIndex
                // At the end the current index is the last item, so loadAyahAudio treats it as
                // current and the item before it as previous.
                viewModel.loadAyahAudio(index)
                val playerViewModel = vm.pagerViewModel
                if (playerViewModel != null) {
                    val mediaId = vm.player.getMediaItemAt(index).mediaId
                    val pageIndex = playerViewModel.pageIndex.value
                    val pager = playerViewModel.currentAyahs()[pageIndex]
                    val surahState = playerViewModel.surahUiState
                    if (surahState != null) {
                        val ayahId = mediaId.toInt()
                        val surahId = pager.data.surahId
                        surahState.ayahId.intValue = ayahId
                        surahState.surahId.intValue = surahId
                        // Set true only here; loadAyahAudio sets it false on each automatic
                        // advance.
                        surahState.isAudioReady.value = true
                    }
                }

                // 播放结束后回到第一项的默认位置
                vm.player.seekTo(0, C.TIME_UNSET)
            }

            STATE_IDLE -> {
                viewModel._loading.value = false
            }
        }

        viewModel.updateNavigationState()
    }
}
