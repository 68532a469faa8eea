package feature.dailystreak

import androidx.lifecycle.viewModelScope

import analytics.AnalyticsEventBus
import app.learningpath.DailyStreakScreenUseCase
import app.request.launchWithState
import app.state.UiState
import app.ui.base.EventViewModel
import app.userstate.StreakModalUseCase
import dailystreak.DailyStreakViewState

import dagger.hilt.android.lifecycle.HiltViewModel

import jakarta.inject.Inject

import java.time.YearMonth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class DailyStreakViewModel @Inject constructor(
    event: AnalyticsEventBus,
    val getDailyStreakUseCase: DailyStreakScreenUseCase,
    val seenStreakScreenUseCase: StreakModalUseCase,

): EventViewModel(event){
     val streakState: MutableStateFlow<UiState<DailyStreakViewState>> = MutableStateFlow(
          UiState.Idle(DailyStreakViewState()))
     val state: StateFlow<UiState<DailyStreakViewState>> = streakState.asStateFlow()
     init {
          // The first load uses a null month, so it runs with the loader shown.
          loadStreak(null)
     }

     fun loadStreak(month: YearMonth?) {
          val believeState = state.value.value
          // Fresh mutable copies of both highlight maps. Writes to them never reach the maps
          // inside the current state.
          val monthList = (believeState?.monthHighlighted ?: emptyMap()).toMap().toMutableMap()
          val dateList = (state.value.value?.dayHighlights ?: emptyMap()).toMap().toMutableMap()

          // The loader and loading flag are set only when month is null. Loading a specific month
          // updates the state without them.
          launchWithState(
               isLoading = month==null,
               loaderUpdate = month==null,
               apiRequest = UpdateStreakStateSuspend(
                    dateList, monthList,
                    month, this
               ),
               stateFlow =streakState,
               request = FetchStreakSuspend(this, month),
               scope = viewModelScope
          )
    }
}
