package listening

import app.lorlatra.LorlaTraViewState
import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.domain.lanrarex.model.quran.Ayah
import app.ui.state.UiState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

/**
 * Bookmarks the surah at [index] of [pager], or removes its bookmark when [isBookmarked]; the
 * screen shows the new state before the server answers.
 */
internal suspend fun BookmarkSurah(
    pager: MutableList<LorlaTraViewState>,
    index: Int,
    isBookmarked: Boolean,
    viewModel: LanraRexViewModel,
): ApiResponse<*> {
    val page = pager[index]
    setBookmarked(viewModel, page.data.surahId, !isBookmarked)
    return ToggleModeLambda(viewModel, !isBookmarked, page.data.surahId).invoke() as ApiResponse<*>
}

/**
 * The bookmark request failed: the surah shows its former state again.
 */
internal fun BookmarkFailed(viewModel: LanraRexViewModel, isBookmarked: Boolean, surahId: Int) =
    setBookmarked(viewModel, surahId, isBookmarked)

private fun setBookmarked(viewModel: LanraRexViewModel, surahId: Int, isBookmarked: Boolean) {
    viewModel.mutableUiState.update { state ->
        UiState.SuccessState(
            state.value?.copy(
                pager = viewModel.currentAyahs().map {
                    if (it.data.surahId == surahId) it.copy(data = it.data.copy(isBookmarked = isBookmarked)) else it
                }.toImmutableList()
            )
        )
    }
}

/**
 * Favourites the ayah at [index] of [page] (or removes it when [isFavorite]); the screen shows the
 * new state before the server answers.
 */
internal suspend fun FavoriteAyahSave(
    ayahs: MutableList<Ayah>,
    index: Int,
    page: LorlaTraViewState,
    isFavorite: Boolean,
    pager: MutableList<LorlaTraViewState>,
    viewModel: LanraRexViewModel,
): ApiResponse<*> {
    val verseId = ayahs[index].verseId
    UpdateAyahLambda(ayahs, index, page, isFavorite, pager, viewModel).invoke(Unit)
    return ToggleRepeatLambda(viewModel, isFavorite, verseId).invoke() as ApiResponse<*>
}

/**
 * The favourite request failed: the ayah shows its former state again.
 */
internal fun FavoriteAyahFailed(viewModel: LanraRexViewModel, isFavorite: Boolean, verseId: Int) {
    viewModel.mutableUiState.update { state ->
        UiState.SuccessState(
            state.value?.copy(
                pager = viewModel.currentAyahs().map { page ->
                    page.copy(
                        data = page.data.copy(
                            ayahList = page.data.ayahList.map {
                                if (it.verseId == verseId) it.copy(isFavorite = isFavorite) else it
                            }.toImmutableList()
                        )
                    )
                }.toImmutableList()
            )
        )
    }
}
