/*
 * Holds the settings screen state as a UiState of SettingsUiState in a StateFlow that starts Idle.
 * It reads the login status once at creation, toggles the logout confirmation dialog and runs
 * logout. logout closes the dialog first, then starts LogoutLambda's request through
 * launchDefault. On success it emits RestartAppEvent on the analytics event bus.
 */
package app.profile.settings

import analytics.AnalyticsEventBus
import app.auth4.ObserveTokenUseCase
import app.auth4.SessionResetUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import model.SettingsUiState
import ai.melrorex.android.common.network.ApiResponse
import app.request2.ApiRequests.launchDefault
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    val logoutUseCase: SessionResetUseCase,
    val isLoginUseCase: ObserveTokenUseCase
) : EventViewModel(event) {

    val mutableState = MutableStateFlow<UiState<SettingsUiState>>(UiState.Idle(SettingsUiState()))
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // first() takes only the first emission of the token flow, so later login changes do
            // not update isLoggedIn.
            val isLoggedIn = isLoginUseCase.getTokenFlow().first()
            // If the current state carries no value, a fresh SettingsUiState is used as the base.
            mutableState.update { UiState.Success((it.value ?: SettingsUiState()).copy(isLoggedIn = isLoggedIn)) }
        }
    }

    fun showLogoutConfirmDialog() = setLogoutDialog(true)

    fun dismissLogoutConfirmDialog() = setLogoutDialog(false)

    /** Signs out (a new anonymous session replaces the user's), then asks for the app's restart. */
    @Suppress("UNCHECKED_CAST")
    fun logout() {
        setLogoutDialog(false)
        launchDefault(
            onSuccess = { event.emit(viewModelScope, RestartAppEvent) },
            request = { LogoutLambda(this).invoke() as ApiResponse<Unit> },
            scope = viewModelScope,
        )
    }

    private fun setLogoutDialog(show: Boolean) {
        // If the state holds no value, copy is skipped and Success wraps null; otherwise only
        // showLogoutDialog changes.
        mutableState.update { UiState.Success(it.value?.copy(showLogoutDialog = show)) }
    }
}
