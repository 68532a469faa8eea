/*
 * Runs the view model's getXpRankDetailsUseCase once and returns its response unchanged.
 */
package xp.components

public class RankDetailsFetcher(
  private val viewModel: XpRankDetailsViewModel,
) {
  public suspend fun fetch() = viewModel.getXpRankDetailsUseCase.execute()
}
