/*
 * Applies a loaded LeaderboardModel to LeaderboardViewModel's state flow as a suspend callback
 * that takes an untyped result. invoke casts the result and replaces the state with a Success
 * built on the previous data, or on a fresh LeaderboardState. The page's fields and the sign-in
 * status given at construction are copied in. State fields not named here keep their earlier
 * values.
 */
package leaderboard

import ai.melrorex.android.domain.authentication.model.AuthenticationStatus
import ai.melrorex.android.domain.leaderboard.model.LeaderboardModel
import app.leaderboard3.LeaderboardState
import app.state.UiState
import kotlinx.coroutines.flow.update

/**
 * Puts a loaded leaderboard page into the view model's state, with the sign-in status it was
 * loaded for. An ended league (a previous league in the page) opens its results sheet.
 */
class StatusUpdateLambda(
    private val viewModel: LeaderboardViewModel,
    private val authStatus: AuthenticationStatus,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(data: Any?) {
        // Any other type, and null, throws here instead of being ignored.
        val page = data as LeaderboardModel
        // update reruns the lambda if the state changed concurrently, so the copy always starts
        // from the latest data.
        viewModel.mutableState.update {
            // Refreshing always ends here and the next-league dialog is closed. The end dialog
            // opens exactly when previousLeague is non-null, and neighborsItemSize is 0 without
            // one.
            UiState.Success(
                (it.data ?: LeaderboardState()).copy(
                    leagues = page.leagues,
                    promotedList = page.promotedList,
                    relegatedList = page.relegatedList,
                    stayedList = page.stayedList,
                    leagueStatus = page.status,
                    authenticationStatus = authStatus,
                    previousLeague = page.previousLeague,
                    isShowingEndStateDialog = page.previousLeague != null,
                    isShowingNextStateDialog = false,
                    isRefreshing = false,
                    leagueDescription = page.description,
                    leagueImageUrl = page.imageUrl,
                    fullName = page.fullName,
                    leagueName = page.name,
                    currentLeagueMessage = page.currentLeagueMessage,
                    preLeagueMessage = page.preLeagueMessage,
                    nextLeagueMessage = page.nextLeagueMessage,
                    nextLeagueTitle = page.nextLeagueTitle,
                    firstRankIcon = page.firstRankIcon,
                    secondRankIcon = page.secondRankIcon,
                    thirdRankIcon = page.thirdRankIcon,
                    defaultAvatar = page.defaultAvatar,
                    unAuthenticatedMessage = page.unAuthenticatedMessage,
                    unAuthenticatedTitle = page.unAuthenticatedTitle,
                    neighborsItemSize = page.previousLeague?.neighbors?.size ?: 0,
                    userId = page.userId,
                    remainingDays = page.daysLeft,
                    leagueGroupMember = page.groupMember,
                    leagueGroupSize = page.groupSize,
                    leagueNumber = page.number,
                    userXp = page.xp,
                    userRank = page.rank,
                )
            )
        }
    }
}
