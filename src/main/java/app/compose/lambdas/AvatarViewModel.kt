package app.compose.lambdas

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.compose.lambdas.AvatarViewState as AvatarState
import ai.melrorex.android.profile.model.AvatarModel
import app.navigation.NavEvent
import app.request2.ApiRequests.launchDefault
import kotlinx.coroutines.flow.update
import lambdaadapter.asSuspend
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.request2.ApiRequests.launchWithState
import app.state.UiState
import app.profile.ProfileUseCases as GetAvatarsUseCase
import app.profile.GetProfileByNameUseCase as UpdateAvatarUseCase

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
    val _state: MutableStateFlow<UiState<AvatarState>> = MutableStateFlow(UiState.Idle(AvatarState()))
    val state: StateFlow<UiState<AvatarState>> = _state.asStateFlow()

    init {
        getAvatars()
    }

    /** Loads the avatars and the user's current one; the screen's retry calls it again. */
    fun getAvatars() {
        // The updater and the suspend block
        // both work on this view model's state.
        launchWithState(
            onSuccess = { avatar: AvatarModel -> _state.update { UiState.Success(it.value?.copy(selectedIndex = avatar.currentIndex, avatarUrl = avatar.currentAvatar, avatars = avatar.avatars, isDoneEnabled = false)) } },
            state = _state,
            block = LoadAvatarsSuspend(this),
            scope = viewModelScope,
        )
    }

    /** Chooses the avatar at [index]; Done is enabled once a choice differs from the saved one. */
    fun selectAvatar(index: Int) {
        _state.update { current ->
            UiState.Success(current.value?.let { it.copy(selectedIndex = index, avatarUrl = it.avatars.getOrElse(index) { _ -> it.avatarUrl }, isDoneEnabled = true) })
        }
    }

    /** Saves the chosen avatar, then goes back; a failure shows the connection error. */
    fun updateAvatar() {
        launchDefault(
            onError = { _, _, _ -> event.emit(viewModelScope, NavEvent.UpdateUnSuccessful) },
            onSuccess = ProfileUpdateCollector(this, null).asSuspend(),
            request = UpdateAvatarSuspend(this),
            scope = viewModelScope,
        )
    }
}
