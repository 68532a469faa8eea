/*
 * Keeps the delete-account screen's UiState in a StateFlow. On creation it loads the page config
 * and fills in the message and confirm word. Dialog toggles and the delete request then update
 * that same state, and a successful deletion emits DeleteAccountSuccessfully on the event bus.
 */
package app.profile.deleteaccount

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.auth4.AnonymousSessionUseCase
import app.profile.FetchAuthConfigUseCase
import app.request2.ApiRequests
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import deleteaccount.DeleteAccountViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import ai.melrorex.android.profile.model.DeleteAccountConfigModel
import app.account.state.DeleteAccountState

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    val getDeleteAccountPageInfoUseCase: FetchAuthConfigUseCase,
    val deleteAccountUseCase: AnonymousSessionUseCase
) : EventViewModel(event) {

    /**
     * Starts as Idle holding a default view state, which later copy calls build on.
     */
    private val _state = MutableStateFlow<UiState<DeleteAccountViewState>>(
        UiState.Idle(
            DeleteAccountViewState()
        )
    )

    val state = _state.asStateFlow()

    init {
        getConfig()
    }

    /** Loads the delete-account page; the screen's retry calls it again. */
    fun getConfig() {
        // onSuccess merges message and confirmWord into the current view state; if that state
        // holds no value, the resulting Success carries null.
        ApiRequests.launchWithState(
            onSuccess = { config: DeleteAccountConfigModel -> _state.update { UiState.Success(it.value?.copy(message = config.message, confirmWord = config.confirmWord)) } },
            state = _state,
            block = { LoadDeleteAccountPageInfoAction(this)() },
            scope = viewModelScope,
        )
    }

    /** Opens the last-chance sheet once the confirm word is typed. */
    fun showConfirmDialog() = setConfirmDialog(true)

    fun dismissConfirmDialog() = setConfirmDialog(false)

    /** Deletes the account; a new anonymous session replaces it and the app restarts. */
    fun deleteAccount() {
        // The sheet is hidden before the request launches, so it is closed whatever the result.
        setConfirmDialog(false)
        ApiRequests.launchDefault(
            onSuccess = { event.emit(viewModelScope, DeleteAccountState.DeleteAccountSuccessfully) },
            request = { DeleteAccountAction(this)() },
            scope = viewModelScope,
        )
    }

    private fun setConfirmDialog(visible: Boolean) {
        // Each toggle sets Success, replacing Idle or any other state, with only the dialog flag
        // changed.
        _state.update { UiState.Success(it.value?.copy(isConfirmDialogVisible = visible)) }
    }
}
