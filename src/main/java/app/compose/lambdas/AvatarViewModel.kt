package app.compose.lambdas

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import avatarstate.AvatarState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import request.launchWithState
import app.state.UiState
import usecase.GetAvatarsUseCase
import usecase.UpdateAvatarUseCase

@HiltViewModel
class AvatarViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    val getAvatarsUseCase: GetAvatarsUseCase,
    val updateAvatarUseCase: UpdateAvatarUseCase,
) : EventViewModel(event) {
    /**
     * Starts Idle with a default AvatarState. The casts in UpdateDispatcher then find an
     * AvatarState instead of null.
     */
    val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle(AvatarState()))
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        // Loading starts as soon as the view model is created. The updater and the suspend block
        // both work on this view model's state.
        launchWithState(
            modelUpdater = AvatarViewModelUpdater(this, null),
            mutableState = _state,
            suspendBlock = LoadAvatarsSuspend(this),
            viewModelScope = viewModelScope,
        )
    }
}
