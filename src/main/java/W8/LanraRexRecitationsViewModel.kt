/*
 * Keeps the reciter list in a StateFlow for the screen and connects the screen's holder callbacks
 * to reloading and saving. The state starts as Loading with no data, and init calls load straight
 * away. Until bindState runs, the holder's saveRecitation and retry do nothing, because their
 * defaults are empty.
 */
package W8

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.quran.listening.domain.setting.model.RecitationListModel as RecitationsViewState
import app.ui.base.EventViewModel
import app.ui.state.UiState
import app.ui.state.createError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import recitation.RecitationListUseCase
import recitation.SaveRecitationUseCase
import util.ViewModelLauncher

/**
 * Reciters screen: lists the reciters with the chosen one marked; a tap selects one and Save
 * stores it.
 */
@HiltViewModel
class LanraRexRecitationsViewModel @Inject constructor(
    event: AnalyticsEventBus,
    val saveRecitationUseCase: SaveRecitationUseCase,
    val getRecitationListUseCase: RecitationListUseCase,
) : EventViewModel(event) {
    /**
     * The loading and error states are built from it.value, so a reload or a failure keeps the
     * last list visible.
     */
    val mutableState = MutableStateFlow<UiState<RecitationsViewState>>(UiState.LoadingState(null))

    val uiState: StateFlow<UiState<RecitationsViewState>> = mutableState.asStateFlow()

    init {
        load()
    }

    fun load() {
        // onLoading(false) leaves the state alone, and success replaces it with a fresh
        // SuccessState.
        ViewModelLauncher.launch(
            scope = viewModelScope,
            onLoading = { loading -> if (loading) mutableState.update { UiState.LoadingState(it.value) } },
            onError = { message, code -> mutableState.update { createError(it.value, code, message) } },
            onSuccess = { model -> mutableState.value = UiState.SuccessState(model) },
            onFallback = { getRecitationListUseCase.execute() },
        )
    }

    /**
     * Gives the screen's state its save and retry actions.
     */
    fun bindState(state: RecitationsStateHolder) {
        state.onRetry = { load() }
        // The selection is read when Save is tapped. If there is no data or no selectedId, nothing
        // is saved and the screen stays open.
        state.onSave = {
            val selectedId = uiState.value.value?.selectedId
            if (selectedId != null) {
                viewModelScope.launch {
                    saveRecitationUseCase.execute(selectedId)
                    // Runs only after execute returns without throwing, so the screen closes only
                    // once the choice has been stored.
                    state.onNavigateBack()
                }
            }
        }
    }
}
