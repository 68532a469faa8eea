/*
 * Holds the main screen's state as a MainViewState inside UiState.Success. On creation it starts a
 * user-activity request whose result fills the streak fields, plus a delayed saved-state check
 * that fills and opens the optional-update sheet. The public methods only rewrite fields through
 * copy.
 */
package app.main.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthStatusFlowUseCase
import app.home.graph.isTrue
import app.main.state.MainViewState
import app.request2.ApiRequests
import app.state.UiState
import app.ui.base.EventViewModel
import app.userstate.UserActivityStatusUseCase
import analytics.AnalyticsEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import ai.melrorex.android.domain.common.model.StreakInfoState
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import kotlinx.collections.immutable.ImmutableList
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
    val getAuthenticationStatusUseCase : AuthStatusFlowUseCase,
   val savedStateHandle: SavedStateHandle
): EventViewModel(event) {
    // Every update rebuilds Success from a copy of the current value; a null value stays null.
    private val uiState : MutableStateFlow<UiState<MainViewState>> = MutableStateFlow(
        UiState.Success(value = MainViewState())
    )
    val state : StateFlow<UiState<MainViewState>> = uiState.asStateFlow()
    init {
        ApiRequests.launchDefault(
            onSuccess = { status: UserActivityStateModel ->
                showStreakInfo(status)
            },
            request = {
                getUserActivityStatusUseCase()

            }, scope = viewModelScope)
        viewModelScope.launch(

        ){
            // The saved-state check runs in its own coroutine, 250 ms after creation.
            delay(250L)
            if (savedStateHandle.get<Boolean>("optionalUpdateAvailable").isTrue){
                // The flag is removed before the sheet is shown, so a ViewModel restored from the
                // same saved state does not show it a second time.
                savedStateHandle.remove<Boolean>("optionalUpdateAvailable")
                val streakTitle = savedStateHandle.get<String>("optionalUpdateTitle") ?: ""
                // The optionalUpdateDestination argument is stored as inAppUpdateDescription, and
                // any missing argument becomes an empty string.
                val streakIcon = savedStateHandle.get<String>("optionalUpdateDestination") ?: ""
                val streakImage = savedStateHandle.get<String>("optionalUpdateImage") ?: ""
                val streakDeepLink = savedStateHandle.get<String>("optionalUpdateLink") ?: ""
                uiState.update{
                    UiState.Success(
                        it.value?.copy(
                            inAppUpdateDescription = streakIcon,
                            inAppUpdateTitle = streakTitle,
                            inAppUpdateImage = streakImage,
                            inAppUpdateLink = streakDeepLink
                        )
                    )
                }
                // Visibility is set in a second update, after the text fields are already in
                // state, so a collector can briefly see the content while the sheet is still
                // hidden.
                uiState.update {
                    UiState.Success(
                        value = it.value?.copy(isShowingOptionalUpdateBottomSheet = true)
                    )
                }


            }
        }

    }

    /**
     * The streak notice of the activity status: a freeze to buy opens the missed-streak shop, a
     * used freeze or an ended streak opens its sheet.
     */
    private fun showStreakInfo(status: UserActivityStateModel) {
        // Overwrites the four streak notice fields and the seven-day list together, replacing any
        // state set earlier, including one set by completeBuyFreeze.
        uiState.update {
            UiState.Success(
                it.value?.copy(
                    streakInfoState = status.streakInfo.streakState,
                    streakInfoTitle = status.streakInfo.title,
                    streakInfoBody = status.streakInfo.body,
                    streakInfoIcon = status.streakInfo.icon,
                    dailyStreakSevenDays = status.dailyStreak.sevenDays,
                )
            )
        }
    }

    /** A freeze was bought on the missed-streak screen: the freeze-saved sheet shows its message. */
    fun completeBuyFreeze(title: String, body: String, icon: String, sevenDays: ImmutableList<UserActivityDailyStreakSevenDayItemModel>) {
        uiState.update {
            UiState.Success(
                it.value?.copy(
                    streakInfoState = StreakInfoState.FREEZE,
                    streakInfoTitle = title,
                    streakInfoBody = body,
                    streakInfoIcon = icon,
                    dailyStreakSevenDays = sevenDays,
                )
            )
        }
    }

    fun dismissFreezeSavedDayBottomSheet() = dismissStreakSheet()

    fun dismissEndStreakBottomSheet() = dismissStreakSheet()

    // Both dismiss methods reset streakInfoState to NORMAL; the title, body, icon and seven-day
    // list are left as they were.
    private fun dismissStreakSheet() {
        uiState.update { UiState.Success(it.value?.copy(streakInfoState = StreakInfoState.NORMAL)) }
    }

    fun dismissOptionalUpdateBottomSheet() {
        // Only the visibility flag is cleared and the update texts stay. Since the saved-state
        // flag was already removed, nothing in this class sets the sheet visible again.
        uiState.update { UiState.Success(it.value?.copy(isShowingOptionalUpdateBottomSheet = false)) }
    }
}
