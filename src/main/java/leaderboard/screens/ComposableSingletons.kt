/*
 * Holds two shared composable lazy-item lambdas, which draw the default zone divider for the
 * promoted and the relegated leaderboard zone.
 */
package leaderboard.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.leaderboard.model.LeaderboardZone

object ComposableSingletons {
    val promotedZoneItem: @Composable LazyItemScope.() -> Unit = {
        LeaderboardZoneDividerDefault(leaderboardZone = LeaderboardZone.PROMOTED)
    }

    val relegatedZoneItem: @Composable LazyItemScope.() -> Unit = {
        LeaderboardZoneDividerDefault(leaderboardZone = LeaderboardZone.RELEGATED)
    }
}
