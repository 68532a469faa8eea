/*
 * Drives one pager page of the listening screen. The page may be fetched first; it is then stored
 * as loaded, and playback is prepared only if it is still the visible page. invoke reads the
 * chosen recitation and loads the surah, marking the page ERROR on failure. setPage writes the
 * page into the shared pager state. preparePlayer feeds the page's audio to the player as one
 * concatenated source and turns isPlayerPreparing off. ListeningCallbacks is invoked with false
 * after a failure on the visible page and at both exits of preparePlayer.
 */
package listening

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.lorlatra.LoadState
import app.lorlatra.LorlaTraModel
import app.lorlatra.LorlaTraViewState
import app.player.PlayerViewModel
import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.domain.lanrarex.model.quran.Surah
import app.ui.state.UiState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Loads the surah page at [index] (surah index + 1) with the chosen reciter when [shouldFetchPage]
 * is set; when the page is the current one, the player gets its ayahs' audio (starting at
 * [latestAyah], a verse id, when one is given) and the neighbouring pages are prefetched.
 */
class PageRequestLambda(
    private val viewModel: LanraRexViewModel,
    private val shouldFetchPage: Boolean,
    private val index: Int,
    private val latestAyah: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (shouldFetchPage) {
            // first() takes only the current recitation id; a later change does not reload this
            // page.
            val recitationId = viewModel.getRecitationUseCase.execute().first()
            // Page index 0 requests surah 1.
            when (val response = viewModel.getSurahUseCase.loadSurah(index + 1, recitationId)) {
                is ApiResponse.Success -> response.data?.let { setPage(it.toPageModel()) }
                else -> {
                    // Only the visible page notifies the callbacks, and return skips the player
                    // step in both cases.
                    viewModel.setPageState(index, LoadState.ERROR)
                    if (index == viewModel.pageIndex.value) ListeningCallbacks(viewModel, index).invoke(false)
                    return
                }
            }
        }
        // The user may have paged away while this loaded, so only the visible page touches the
        // player.
        if (index != viewModel.pageIndex.value) return
        // A success with null data leaves the page untouched, so it is prepared only if it was
        // already loaded.
        val page = viewModel.currentAyahs().getOrNull(index) ?: return
        if (page.loadState == LoadState.LOADED) {
            preparePlayer(page)
            viewModel.prefetchNeighbors(index)
        }
    }

    private fun Surah.toPageModel(): LorlaTraModel {
        // This gives -1 when latestAyah matches no verse, -1 included, so both indexes fall back
        // to 0.
        val ayahIndex = ayahs.indexOfFirst { it.verseId == latestAyah }
        return LorlaTraModel(
            surahId = id,
            surahArabicName = arabicName,
            surahTranslatedName = translatedName,
            header = header,
            preVerse = preVerseText,
            juz = juz,
            hizb = hizb,
            page = page,
            latestPlayedAyahIndex = ayahIndex.coerceAtLeast(0),
            firstVisibleAyahIndex = ayahIndex.coerceAtLeast(0),
            ayahList = ayahs,
            audios = audios,
            hasPreVerse = hasPreVerse,
            isBookmarked = isBookmarked
        )
    }

    private fun setPage(model: LorlaTraModel) {
        viewModel.mutableUiState.update { state ->
            val pager = viewModel.currentAyahs().toMutableList()
            // An index outside the pager is skipped, but the state is still emitted again.
            if (index in pager.indices) pager[index] = LorlaTraViewState(LoadState.LOADED, data = model)
            UiState.SuccessState(state.value?.copy(pager = pager.toImmutableList()))
        }
    }

    /**
     * Puts the page's ayah audio in the player, one item per ayah (media id = verse id, tag = page
     * index), unless the player already holds this page and no verse was asked for.
     */
    private fun preparePlayer(page: LorlaTraViewState) {
        val playerManager = viewModel.playerManager as PlayerViewModel
        val player = playerManager.getPlayer()
        val audios = page.data.audios
        // The tag set below records which page the loaded items belong to; a missing or non-Int
        // tag reads as null.
        val playerIndex = player.currentMediaItem?.localConfiguration?.tag as? Int
        // The source is kept when the player already holds this page and no verse was requested
        // (-1), so playback keeps its position.
        if (audios.isEmpty() || (playerIndex == index && latestAyah == -1)) {
            ListeningCallbacks(viewModel, index).invoke(false)
            return
        }
        // With latestAyah 7 and audio ids "5", "6", "7", playback starts at item 2; with no match
        // it starts at 0.
        val startIndex = audios.indexOfFirst { it.id == latestAyah.toString() }.coerceAtLeast(0)
        playerManager.isPlaying.value = false
        val source = ConcatenatingMediaSource()
        source.addMediaSources(
            audios.map { audio ->
                val mediaItem = MediaItem.Builder()
                    .setUri(audio.streamLink)
                    .setMediaId(audio.id)
                    .setTag(index)
                    .build()
                ProgressiveMediaSource.Factory(playerManager.dataSourceFactory).createMediaSource(mediaItem)
            }
        )
        player.setMediaSource(source)
        // The first argument is the item index in the concatenated source, one item per ayah.
        player.seekTo(startIndex, 0L)
        player.prepare()
        // audios is non-empty at this point, so startIndex is always valid.
        playerManager.currentMediaId.value = audios[startIndex].id
        playerManager.updateNavigationState()
        // lastPage receives the surah id, not the pager index.
        viewModel.lastPage = page.data.surahId
        viewModel.mutableUiState.update { state ->
            UiState.SuccessState(state.value?.copy(isPlayerPreparing = false))
        }
        ListeningCallbacks(viewModel, index).invoke(false)
    }
}
