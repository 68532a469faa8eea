/*
 * Provides ready-made composable lambdas for the leaderboard screen. One builds the top bar from a
 * LeaderboardState, two show loading placeholders, and two open dialogs filled with fixed literal
 * values instead of state. The lambdas share no state and can be called in any order.
 */
package leaderboard

import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueInfoNeighborItemModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.leaderboard.components.LeaderboardSkeleton
import app.leaderboard.components.LeaderboardTopBarSkeleton
import app.leaderboard.model.LeaderboardZone
import app.leaderboard3.LeaderboardState
import kotlinx.collections.immutable.persistentListOf

object LeaderboardComposables {

    /**
     * The five state fields go in by position, so their order must match the parameter order of
     * showLeaderboardTopBarContainer.
     */
    val contentLambda: @Composable (LeaderboardState) -> Unit = { state ->
        showLeaderboardTopBarContainer(
            state.unAuthenticatedTitle,
            state.leagueName,
            state.leagueDescription,
            state.remainingDays,
            state.leagueStatus
        )
    }


    /**
     * Padding comes before fillMaxSize, so the placeholder fills only the space left inside the
     * caller's insets.
     */
    val skeletonLambda: @Composable ((PaddingValues) -> Unit) = { innerPadding ->
        LeaderboardSkeleton(modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize())
    }

    val emptyStateLambda: @Composable () -> Unit = {
        val onDismiss = remember { {} }

        //region next league details dialog
        ShowNextLeaderboardDetailsDialogContent(
            onDismiss,
            "",
            "Next league name",
            "Sorry"
        )



    }

    val topBarSkeletonLambda : @Composable () -> Unit = {
        LeaderboardTopBarSkeleton()
    }

    /**
     * Three identical neighbour items in the PROMOTED zone are copied into a persistent list
     * before being passed to the ended-league dialog.
     */
    val promotedItemsLambda :@Composable () -> Unit = {
        var promoted = LeaderboardZone.PROMOTED
        val items = listOf(
            LeaderboardLeagueInfoNeighborItemModel("","",0,"0",0,promoted),
            LeaderboardLeagueInfoNeighborItemModel("","",0,"0",0,promoted),
            LeaderboardLeagueInfoNeighborItemModel("","",0,"0",0,promoted)
        )
        val items1 = persistentListOf<LeaderboardLeagueInfoNeighborItemModel>().addAll(items)
        val onDismiss = remember { {} }
        showEndedLeaderboardDialogContent(
            onDismiss,
            items1,
            13,
            "",
            "",
            "",
            "",
            ""
        )
    }
}
