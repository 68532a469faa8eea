/*
 * Merges fetched rank details into the view model's _viewState through a compare-and-set loop, so
 * a change made between the read and the write is never overwritten.
 */
package xp.components

import ai.melrorex.android.domain.learningpath.model.XpRankDetailsModel
import app.state.UiState
import xp.topsheet.XpTopSheetViewState

public class RankDetailsCollector(
  private val viewModel: XpRankDetailsViewModel,
) {
  public suspend fun collect(rankDetails: XpRankDetailsModel) {
    // Retry until the state is swapped without a concurrent change in between.
    do {
      val currentState = viewModel._viewState.`value`
      val currentValue = currentState.`value` as XpTopSheetViewState?
      val updatedValue = currentValue?.copy(
        totalXp = rankDetails.totalXp,
        leagueIcon = rankDetails.leagueIcon,
        leagueXp = rankDetails.leagueXp,
        leagueRank = rankDetails.leagueRank,
        leagueName = rankDetails.leagueName,
        isEnable = rankDetails.isEnable,
        isLogin = rankDetails.isLogin,
      )
      // The state becomes Success whatever variant it held before. If the current value was null,
      // Success(null) is written. A failed swap rereads the state and rebuilds the update.
      val success = viewModel._viewState.compareAndSet(currentState, UiState.Success(updatedValue))
    } while (!success)
  }
}
