/*
 * Flips the favorite flag of one ayah and publishes the change: the ayah is replaced in the shared
 * mutable lists, the surah is copied with an immutable snapshot, and the UI state is swapped in a
 * compare-and-set loop.
 */
package listening

import app.quran.listening.domain.lanrarex.model.quran.Ayah
import app.lorlatra.LanraRexViewState
import app.lorlatra.LorlaTraViewState
import app.ui.state.UiState
import kotlinx.collections.immutable.toImmutableList

class UpdateAyahLambda(
    val ayahList: MutableList<Ayah>,
    val position: Int,
    val surah: LorlaTraViewState,
    val isChecked: Boolean,
    val surahList: MutableList<LorlaTraViewState>,
    val viewModel: LanraRexViewModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        val updatedAyah: Ayah = surah.data.ayahList[position].copy(isFavorite = !isChecked)
        ayahList[position] = updatedAyah
        val updatedSurah: LorlaTraViewState = surah.copy(data = surah.data.copy(ayahList = ayahList.toImmutableList()))
        // The surah is stored at the current page index, not at position.
        surahList[viewModel.pageIndex.value] = updatedSurah

        // Emit the updated pager into the UI state
        do {
            // The state is read again on each pass: if another writer changed it since the read,
            // compareAndSet fails and the copy is rebuilt from the newer value.
            val current: UiState<LanraRexViewState> = viewModel.mutableUiState.value
            val uiState = current.value
            val newViewState = uiState?.copy(
                isPlayerPreparing = false,
                pager = surahList.toImmutableList(),
                isShouldShowNotification = false
            )
        } while (!viewModel.mutableUiState.compareAndSet(current, UiState.SuccessState(newViewState)))
    }
}
