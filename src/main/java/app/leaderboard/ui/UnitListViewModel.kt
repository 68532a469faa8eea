/*
 * Loads the unit list into a StateFlow of UiState when the view model is created, and again
 * whenever getUnits is called. Both calls pass the same state flow and viewModelScope to
 * launchWithState. On success, the state becomes Success holding a copy of the previous view state
 * with the new units.
 */
package app.leaderboard.ui

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.learningpath.GetUnitListUseCase
import app.request2.ApiRequests.launchWithState as apiLaunch
import app.state.UiState
import app.ui.base.EventViewModel
import app.units.UnitListViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class UnitListViewModel @Inject constructor(
    event: AnalyticsEventBus,
    private val getUnitListUseCase: GetUnitListUseCase,
) : EventViewModel(event) {

    /**
     * Starts as Idle with a default view state, so the first success has data to copy; if data
     * were null, copy is skipped and Success holds null.
     */
    private val _uiState = MutableStateFlow<UiState<UnitListViewState>>(UiState.Idle(UnitListViewState()))
    val uiState = _uiState.asStateFlow()

    init {
        apiLaunch(
            state = _uiState,
            scope = viewModelScope,
            block = { getUnitListUseCase.execute() },
            onSuccess = { units ->
                // Keeps the previous view state (if any) and swaps in the loaded units
                _uiState.update { oldState ->
                    UiState.Success(oldState.data?.copy(units = units))
                }
            }
        )
    }

    /** Loads the units again, as the error screen's retry does. */
    fun getUnits() {
        // Repeats the init request, so a retry replaces only the units and keeps the rest of the
        // previous view state.
        apiLaunch(
            state = _uiState,
            scope = viewModelScope,
            block = { getUnitListUseCase.execute() },
            onSuccess = { units -> _uiState.update { oldState -> UiState.Success(oldState.data?.copy(units = units)) } }
        )
    }
}
