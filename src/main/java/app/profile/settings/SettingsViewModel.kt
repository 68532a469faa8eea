package app.profile.settings

import analytics.AnalyticsEventBus
import app.auth4.ObserveTokenUseCase
import app.auth4.SessionResetUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import model.SettingsUiState
import launcher.launchWithLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import payments.dispatch.LambdaDispatcher

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    val logoutUseCase: SessionResetUseCase,
    val isLoginUseCase: ObserveTokenUseCase
) : EventViewModel(event) {

    /**
     * Starts Idle with a default SettingsUiState; state below exposes it read-only.
     */
    val mutableState = MutableStateFlow<UiState>(UiState.Idle(SettingsUiState()))
    val state = mutableState.asStateFlow()

    init {
        // The token lookup takes only the first emitted value, so later login changes do not
        // trigger another load from here.
        launchWithLoading(
            4,
            LambdaDispatcher(this, 8),
            LoadSettingsLambda(this),
            { isLoginUseCase.getTokenFlow().first() },
            viewModelScope
        )
    }
}
