package app.login

import analytics.AnalyticsEventBus
import app.auth.signin.SignInViewState
import app.auth4.ResendCodeUseCase
import app.auth4.SignInUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoginViewModel @Inject constructor(
    event: AnalyticsEventBus,
    private val loginUseCase: SignInUseCase,
    private val loginWithGoogleUseCase: ResendCodeUseCase
) : EventViewModel(event) {

    /**
     * Starts as Success with a default SignInViewState, so the screen shows the empty form at once
     * instead of a loading state.
     */
    private val mutableState = MutableStateFlow<UiState<SignInViewState>>(
        value = UiState.Success(
            data = SignInViewState()
        )
    )

    /**
     * Read-only view; only this ViewModel can push new states into mutableState.
     */
    val state: StateFlow<UiState<SignInViewState>> = mutableState.asStateFlow()
}
