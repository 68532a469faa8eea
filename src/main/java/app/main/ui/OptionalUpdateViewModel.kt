package app.main.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthStatusFlowUseCase
import app.home.graph.isTrue
import app.main.state.MainViewState
import app.request2.ApiRequests
import app.request2.CallbackDefaultInfix
import app.state.UiState
import app.ui.base.EventViewModel
import app.userstate.UserActivityStatusUseCase
import analytics.AnalyticsEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import feature.lanrarex.graph.CoroutineLaunchers
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OptionalUpdateViewModel 
@Inject
constructor(
    event: AnalyticsEventBus,
    private val getUserActivityStatusUseCase : UserActivityStatusUseCase,
    private val getAuthenticationStatusUseCase : AuthStatusFlowUseCase,
   val savedStateHandle: SavedStateHandle
): EventViewModel(event) {
    // State starts as Success with a default MainViewState, so collectors never see an empty or
    // loading value before the first update.
    private val uiState : MutableStateFlow<UiState<MainViewState>> = MutableStateFlow(
        UiState.Success(data = MainViewState())
    )
    val state : StateFlow<UiState<MainViewState>> = uiState.asStateFlow()
    init {
        // The user-activity status is requested once per ViewModel; the success callback ignores
        // the result.
        ApiRequests.launchDefault(
            fun CallbackDefaultInfix<Unit>.(){
                onSuccess {

                }
            },
            {
                getUserActivityStatusUseCase.execute()

            },viewModelScope) 
        CoroutineLaunchers.launch(
            viewModelScope
        ){
            // The saved-state flags are read only after a 250 ms pause.
            delay(250L)
            if (savedStateHandle.get<Boolean>("optionalUpdateAvailable").isTrue){
                // The flag is removed first, so a ViewModel restored from this saved state will
                // not show the banner again.
                savedStateHandle.remove<Boolean>("optionalUpdateAvailable")
                // Missing entries become empty strings rather than null.
                val streakTitle = savedStateHandle.get<String>("optionalUpdateTitle") ?: ""
                val streakIcon = savedStateHandle.get<String>("optionalUpdateDestination") ?: ""
                val streakImage = savedStateHandle.get<String>("optionalUpdateImage") ?: ""
                val streakDeepLink = savedStateHandle.get<String>("optionalUpdateLink") ?: ""
                uiState.update{
                    UiState.Success(
                        it.value?.copy(
                            inAppUpdateDescription = streakIcon,
                            streakInfoTitle = streakTitle,
                            streakInfoIcon = streakImage,
                            inAppUpdateLink = streakDeepLink
                        )
                    )
                }
                // Visibility is set in a second update, after the text fields are filled, so a
                // collector that sees inAppUpdateVisible already has the content.
                uiState.update {
                    UiState.Success(
                        data = it.value?.copy(inAppUpdateVisible = true)
                    )
                }


            }
        }

    }
}
