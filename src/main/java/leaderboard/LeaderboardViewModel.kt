package leaderboard

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.auth4.AuthStatusFlowUseCase
import app.request2.ApiRequests.launchDefault
import app.leaderboard.LeaderboardStandingUseCase
import app.leaderboard.LeaderboardUseCases
import app.leaderboard3.LeaderboardState
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LeaderboardViewModel @Inject constructor(
    val getLeaderboardUseCase: LeaderboardUseCases,
    val clearPreLeaderboardLeagueUseCase: LeaderboardStandingUseCase,
    val getAuthenticationStatusUseCase : AuthStatusFlowUseCase,
    event: AnalyticsEventBus
) : EventViewModel(event) {

    /**
     * Starting as Idle with a default state keeps data non-null before any load.
     */
    val mutableState = MutableStateFlow<UiState<LeaderboardState>>(UiState.Idle(LeaderboardState()))

    val uiState = mutableState.asStateFlow()

    /**
     * Loads the page; [forceRefresh] reloads it even when the same sign-in state was already
     * loaded.
     */
    fun load(forceRefresh: Boolean = false) {
        viewModelScope.launch { LoadLeaderboardLambda(this@LeaderboardViewModel, forceRefresh)(this) }
    }

    /** Hides the next-league sheet. */
    fun dismissNextStateDialog() {
        mutableState.update { UiState.Success(it.data?.copy(isShowingNextStateDialog = false)) }
    }

    fun showNextStateDialog() {
        // This returns without waiting for fetchStandings, so the dialog
        // flags below change first.
        launchDefault(scope = viewModelScope, request = {
            clearPreLeaderboardLeagueUseCase.fetchStandings()
        })
        // Both updates wrap the result in Success even from Idle. Null data stays null:
        // Success(null).
        mutableState.update {
            UiState.Success(
                it.data?.copy(
                    isShowingEndStateDialog = false
                )
            )
        }
            // Runs after hiding the ended-league dialog, so the two dialogs are never flagged
            // visible together.
            mutableState.update {
                UiState.Success(
                    it.data?.copy(
                        isShowingNextStateDialog = true
                    )
                )
            }
    }
}
