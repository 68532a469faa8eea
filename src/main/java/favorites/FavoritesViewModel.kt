package favorites

import androidx.lifecycle.viewModelScope
import app.callbacks.ViewModelCallback
import app.compose.lambdas.ViewModelAction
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
     * Idle state starts with an empty payload, so current.value is non-null and the first success
     * result is kept.
     */
    val mutableFavorites = MutableStateFlow<UiState<FavoritesPayload>>(
        UiState.IdleState(FavoritesPayload()),
    )

    /**
     * Exposes the current favorites state to the UI layer.
     */
    val favorites: StateFlow<UiState<FavoritesPayload>> = mutableFavorites.asStateFlow()

    /**
     * When null, a load only replaces the list and leaves edit state alone.
     */
    var editState: CardStoreAdapter? = null

    /**
     * Loads favorites when the ViewModel is created.
     */
    init {
        ViewModelLauncher.launch(
            scope = viewModelScope,
            onLoading = ViewModelAction(this, 22),
            onError = ViewModelCallback(this, 5),
            onFallback = { getFavoritesUseCase.fetchMetadata() },
            onSuccess = { items ->
                editState?.let {
                    favorites.value.value?.items.orEmpty().isEmpty()
                    // Leaves edit mode and clears the selection so a selected index from the old
                    // list is not applied to the reloaded items.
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
}
