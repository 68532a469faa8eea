package xp.components

import analytics.AnalyticsEventBus
import app.learningpath.GetUserHomeStatusUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ai.melrorex.android.common.network.ApiResponse
import xp.topsheet.XpTopSheetViewState

@HiltViewModel
public class XpRankDetailsViewModel @Inject constructor(
  public val getXpRankDetailsUseCase: GetUserHomeStatusUseCase,
  eventHandler: AnalyticsEventBus,
) : EventViewModel(eventHandler) {
  /**
   * Starts as Loading with a default XpTopSheetViewState, so the collector's copy has a non-null
   * value to update.
   */
  public val _viewState: MutableStateFlow<UiState<XpTopSheetViewState>> =
      MutableStateFlow<UiState<XpTopSheetViewState>>(UiState.Loading(XpTopSheetViewState()))

  /**
   * Read-only view for the UI; updates go through _viewState.
   */
  public val viewStateFlow: StateFlow<UiState<XpTopSheetViewState>> = _viewState.asStateFlow()

  /**
   * Loads the XP and league details (the top sheet calls it each time it is shown); a success is
   * copied into the view state, a failure keeps the state as it is.
   */
  public fun getXpRankDetails() {
    viewModelScope.launch {
      val response = RankDetailsFetcher(this@XpRankDetailsViewModel).fetch()
      if (response is ApiResponse.Success) RankDetailsCollector(this@XpRankDetailsViewModel).collect(response.data)
    }
  }
}
