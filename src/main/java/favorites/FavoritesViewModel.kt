/*
 * Holds the favorites screen state as a UiState flow and starts loading it when constructed. load
 * fetches through getFavoritesUseCase using ViewModelLauncher and moves the state through loading,
 * error or success while carrying the last payload forward. On success it also resets any attached
 * editState. removeFavorite delegates to FavoriteFunctionReference, which calls
 * deleteFavoriteUseCase and writes to mutableFavorites directly.
 */
package favorites

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEventBus as ViewModelEvents
import app.ui.base.EventViewModel as SecondaryBaseViewModel
import app.ui.state.createError
import state.CardStoreAdapter
import usecase.HizbFetcher
import usecase.MetadataFetcher
import util.ViewModelLauncher
import app.ui.state.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    event: ViewModelEvents,
    val getFavoritesUseCase: MetadataFetcher,
    val deleteFavoriteUseCase: HizbFetcher,
) : SecondaryBaseViewModel(event) {

    /**
     * This flow is public so that FavoriteFunctionReference can update it. It starts idle with a
     * default payload, so the state holds a payload before the first load finishes.
     */
    val mutableFavorites = MutableStateFlow<UiState<FavoritesPayload>>(
        UiState.IdleState(FavoritesPayload()),
    )

    /**
     * Exposes the current favorites state to the UI layer.
     */
    val favorites: StateFlow<UiState<FavoritesPayload>> = mutableFavorites.asStateFlow()

    /**
     * This is assigned from outside. When it is set, each successful load turns editing off,
     * replaces pendingItems with the fetched list and sets selectedIndex to -1.
     */
    var editState: CardStoreAdapter? = null

    init {
        load()
    }

    /**
     * Loads favorites when the ViewModel is created.
     */
    fun load() {
        ViewModelLauncher.launch(
            scope = viewModelScope,
            onLoading = { loading -> if (loading) mutableFavorites.update { UiState.LoadingState(it.value) } },
            onError = { message, code -> mutableFavorites.update { createError(it.value, code, message) } },
            onFallback = { getFavoritesUseCase.fetchMetadata() },
            onSuccess = { items ->
                editState?.let {
                    favorites.value.value?.items.orEmpty().isEmpty()
                    it.isEditing.value = false
                    it.pendingItems.value = items
                    it.selectedIndex.intValue = -1
                }
                mutableFavorites.update { current ->
                    UiState.SuccessState(current.value?.let { FavoritesPayload(items) })
                }
            },
        )
    }

    /**
     * Removes the favourite at [index] on the server, then from the list.
     */
    fun removeFavorite(index: Int) = FavoriteFunctionReference(this).invoke(index)
}
