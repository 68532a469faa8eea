package app.privacy.viewmodel

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.coroutines.launchWithState
import app.profile.ProfileRepositoryUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(
    event: AnalyticsEventBus,
    private val getPrivacyPolicyUseCase: ProfileRepositoryUseCase
) : EventViewModel(event) {

    private val state: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle(PolicyContent()))
    val uiState: StateFlow<UiState> = state.asStateFlow()

    init {
        launchWithState(
            provide = { it.copy(isLoading = true) },
            state = state,
            then = ::loadContent,
            scope = viewModelScope
        )
    }

    /**
     * Always yields Success, even when the fetch fails; the failure travels inside privacyPolicy
     * as a UiResult error, and isLoading is cleared either way.
     */
    private suspend fun loadContent(state: PolicyContent): UiState.Success {
        return UiState.Success(
            state.copy(
                isLoading = false,
                privacyPolicy = fetchPrivacyPolicy()
            )
        )
    }

    private suspend fun fetchPrivacyPolicy(): UiResult<PolicyField> {
        // Maps every repository Result case to a UiResult, so the screen always receives a value;
        // Loading becomes Pending.
        return when (val result = getPrivacyPolicyUseCase.fetchPrivacyPolicy(DEFAULT_PAGINATION)) {
            is Result.Success -> result.data.uiResult()

            is Result.Failure -> result.exception.uiError()

            is Result.Loading -> UiResult.Pending
        }
    }
}
