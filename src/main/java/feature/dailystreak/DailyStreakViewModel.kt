/*
 * Holds the daily streak screen's state as a UiState flow and starts a full load when the view
 * model is created. loadStreak passes FetchStreakSuspend as the fetch to launchWithState and
 * UpdateStreakStateSuspend as the success step. markSeen runs MarkSeenSuspend and stores its
 * result in the state. The freeze-sheet flag is set in the state directly. The helper classes
 * reach the use cases through this view model's public fields.
 */
package feature.dailystreak

import androidx.lifecycle.viewModelScope

import analytics.AnalyticsEventBus
import app.learningpath.DailyStreakScreenUseCase
import app.request2.ApiRequests.launchFlow as launchWithState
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
import kotlinx.coroutines.launch
import app.state.updateState

@HiltViewModel
internal class DailyStreakViewModel @Inject constructor(
    event: AnalyticsEventBus,
    val getDailyStreakUseCase: DailyStreakScreenUseCase,
    val seenStreakScreenUseCase: StreakModalUseCase,

): EventViewModel(event){
     /**
      * Starts Idle around a default view state. The helper classes and launchWithState write to
      * this mutable flow, while the UI reads the read-only state below.
      */
     val streakState: MutableStateFlow<UiState<DailyStreakViewState>> = MutableStateFlow(
          UiState.Idle(DailyStreakViewState()))
     val state: StateFlow<UiState<DailyStreakViewState>> = streakState.asStateFlow()
     init {
          // A null month marks the initial load, so loadStreak passes true for updateState and
          // displayMessage. Calls made with a month pass false for both.
          loadStreak(null)
     }

     fun loadStreak(month: YearMonth?) {
          val believeState = state.value.value
          // Takes copies of the current highlight maps before the fetch starts, so
          // UpdateStreakStateSuspend works from the maps as they stood when this call was made.
          // Both maps are empty when the state holds no value.
          val monthList = (believeState?.monthHighlighted ?: emptyMap()).toMap().toMutableMap()
          val dateList = (state.value.value?.dayHighlights ?: emptyMap()).toMap().toMutableMap()

          launchWithState(
               updateState = month==null,
               displayMessage = month==null,
               onSuccess = UpdateStreakStateSuspend(
                    dateList, monthList,
                    month, this
               ),
               state =streakState,
               flow = FetchStreakSuspend(this, month),
               scope = viewModelScope
          )
    }

     /**
      * Records that the streak screen was seen; the state keeps whether it had been seen before.
      */
     fun markSeen() {
          viewModelScope.launch {
               // The use case's result must be a Boolean. Any other value, null included, makes
               // the cast throw inside the launched coroutine.
               val seenBefore = MarkSeenSuspend(this@DailyStreakViewModel)() as Boolean
               streakState.updateState<DailyStreakViewState> { copy(isSeenScreenBefore = seenBefore) }
          }
     }

     /** Opens the streak freeze sheet (the header's get-more-freeze button). */
     fun showFenneRel() {
          streakState.updateState<DailyStreakViewState> { copy(isShowingFenneRel = true) }
     }

     /**
      * Clears the same flag that showFenneRel sets.
      */
     fun dismissFenneRel() {
          streakState.updateState<DailyStreakViewState> { copy(isShowingFenneRel = false) }
     }
}
