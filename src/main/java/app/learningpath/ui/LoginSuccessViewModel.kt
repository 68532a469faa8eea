package app.learningpath.ui

import analytics.AnalyticsEventBus
import app.auth4.LoadAuthConfigUseCase
import app.coroutines.launchDefault
import app.state.UiState
import app.ui.base.EventViewModel
import createaccount.CreateAccountSuccessState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoginSuccessViewModel @Inject constructor(
    event: AnalyticsEventBus,
    private val getLoginSuccessPageInfoUseCase: LoadAuthConfigUseCase
) : EventViewModel(event) {

    /**
     * Starts as Success with a default state, so the screen can render before any load finishes.
     */
    private val mutableUiState = MutableStateFlow<UiState>(
        UiState.Success(
            CreateAccountSuccessState()
        )
    )

    val uiState = mutableUiState.asStateFlow()

    init {
        // Starts loading the auth config once, when this ViewModel is created; failures go to
        // PageInfoUpdateContinuation.
        viewModelScope.launchDefault(
            onError = PageInfoUpdateContinuation(
                viewModel = this@LoginSuccessViewModel
            ),
            onSuccess = { getLoginSuccessPageInfoUseCase.loadAuthConfig() }
        )
    }
}
