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
  public val _viewState: MutableStateFlow<UiState> =
      MutableStateFlow<UiState>(UiState.Loading(XpTopSheetViewState()))

  /**
   * Read-only view for the UI; updates go through _viewState.
   */
  public val viewStateFlow: StateFlow<UiState> = _viewState.asStateFlow()
}
