package followus

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.profile.GetProfileSettingsUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import app.request2.ApiRequests.launchWithState
import dagger.hilt.android.lifecycle.HiltViewModel
import follow.ui.FollowUsViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class FollowUsViewModel @Inject constructor(
    event: AnalyticsEventBus,
    private val getFollowUsSocialsUseCase: GetProfileSettingsUseCase
) : EventViewModel(event) {
    /**
     * Starts Idle with an empty view state, so the screen has data before the use case returns.
     */
    private val _state = MutableStateFlow<UiState<FollowUsViewState>>(UiState.Idle(FollowUsViewState()))
    val state = _state.asStateFlow()

    init {
        getSocials()
    }

    /** Loads the social links; the screen's retry calls it again. */
    fun getSocials() {
        // Runs in viewModelScope, so the request is cancelled when the
        // ViewModel is cleared.
        launchWithState(
            onSuccess = { socials ->
                // A new view state is only built when one is already present
                _state.update { current ->
                    UiState.Success(if (current.data != null) FollowUsViewState(socials) else null)
                }
            },
            state = _state,
            block = { getFollowUsSocialsUseCase.execute() },
            scope = viewModelScope
        )
    }
}
