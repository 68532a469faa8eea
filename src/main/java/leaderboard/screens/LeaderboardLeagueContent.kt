/*
 * Fills a lazy list with a three-zone league leaderboard: promoted rows, a promoted-zone
 * separator, neutral rows, a relegated-zone separator, then relegated rows. The class is itself a
 * `(LazyListScope) -> Unit`, so it can be passed straight as a lazy column's content. Each zone's
 * row factory gets the same current user rank and the same three top-rank icons.
 */
package leaderboard.screens

import androidx.compose.foundation.lazy.LazyListScope
import app.compose.lambdas.ItemKeyProvider
import kotlinx.collections.immutable.ImmutableList
import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueListItemModel
import leaderboard.model.LeaderboardZone

class LeaderboardLeagueContent(
  private val promotedLeagues: ImmutableList<LeaderboardLeagueListItemModel>,
  private val neutralLeagues: ImmutableList<LeaderboardLeagueListItemModel>,
  private val relegatedLeagues: ImmutableList<LeaderboardLeagueListItemModel>,
  private val currentUserRank: Int,
  private val firstRankIcon: String,
  private val secondRankIcon: String,
  private val thirdRankIcon: String,
) : (LazyListScope) -> Unit {
  /**
   * Items appear on screen in the order they are added here. Both separators are added whatever
   * the list sizes are, so an empty neutral zone leaves the two separators next to each other.
   */
  override fun invoke(scope: LazyListScope) {

    // The count, the key provider and the row factory all take the same list, so item indices and
    // keys refer to the same rows.
    scope.items(
      count = promotedLeagues.size,
      key = ItemKeyProvider(promotedLeagues),
      itemContent = PromotedRankItem(
        promotedLeagues = promotedLeagues,
        currentUserRank = currentUserRank,
        firstRankIcon = firstRankIcon,
        secondRankIcon = secondRankIcon,
        thirdRankIcon = thirdRankIcon,
      ),
    )

    // Zone separator between promoted and neutral leagues
    scope.item(
      key = LeaderboardZone.PROMOTED,
      content = ComposableSingletons.promotedZoneItem,
    )

    // The separator keys are `LeaderboardZone` constants. They must differ from every row key,
    // because a lazy list rejects duplicate keys.
    scope.items(
      count = neutralLeagues.size,
      key = ItemKeyProvider(neutralLeagues),
      itemContent = StayedRankItem(
        neutralLeagues = neutralLeagues,
        currentUserRank = currentUserRank,
        firstRankIcon = firstRankIcon,
        secondRankIcon = secondRankIcon,
        thirdRankIcon = thirdRankIcon,
      ),
    )

    // Zone separator between neutral and relegated leagues
    scope.item(
      key = LeaderboardZone.RELEGATED,
      content = ComposableSingletons.relegatedZoneItem,
    )

    // A zone with a size of zero adds no rows, but the separator above it still shows.
    scope.items(
      count = relegatedLeagues.size,
      key = ItemKeyProvider(relegatedLeagues),
      itemContent = RelegatedRankItem(
        relegatedLeagues = relegatedLeagues,
        currentUserRank = currentUserRank,
        firstRankIcon = firstRankIcon,
        secondRankIcon = secondRankIcon,
        thirdRankIcon = thirdRankIcon,
      ),
    )
  }
}
