/*
 * Deletes a favorite by its list index for FavoritesViewModel. It snapshots the current items,
 * runs the delete use case on that entry's verseId through ViewModelLauncher, and on success
 * publishes the snapshot without that entry.
 */
package favorites

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toPersistentList
import util.ViewModelLauncher
import app.ui.state.UiState
import kotlinx.coroutines.flow.update

internal class FavoriteFunctionReference(
    private val viewModel: FavoritesViewModel,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // A missing payload gives an empty list. The index must be valid in this snapshot, or both
        // updated[index] and removeAt throw.
        val items = viewModel.favorites.value.value?.items.orEmpty()
        val updated = items.toMutableList()
        ViewModelLauncher.launch(
            scope = viewModel.viewModelScope,
            onSuccess = {
                updated.removeAt(index)
                viewModel.mutableFavorites.update { current ->
                    UiState.SuccessState(current.value?.let { FavoritesPayload(updated.toPersistentList()) })
                }
            },
            onFallback = {
                viewModel.deleteFavoriteUseCase.execute(updated[index].verseId)
            },
        )
    }
}
