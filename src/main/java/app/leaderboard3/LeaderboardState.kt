/*
 * Holds the whole leaderboard screen state in one immutable data class. Every field has a default,
 * so an instance built with no arguments is an empty, unauthenticated board. The league status and
 * user group types are imported under local aliases.
 */
package app.leaderboard3

import ai.melrorex.android.domain.authentication.model.AuthenticationStatus
import ai.melrorex.android.domain.leaderboard.model.LeaderboardPreviousLeagueInfoModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ai.melrorex.android.domain.leaderboard.model.LeaderboardStatus as InputState
import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueListItemModel as LeaderboardLeagueItemModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupItemModel as PromotedModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupItemModel as RelegatedModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupItemModel as StayedModel

/**
 * The lists are ImmutableList values that default to persistentListOf(), so equal states compare
 * equal as data classes. promotedList, relegatedList and stayedList all hold
 * LeaderboardUserGroupItemModel under three aliases, so the compiler will not catch a list passed
 * in the wrong slot. leagueStatus and authenticationStatus both start as UNAUTHENTICATED. Strings
 * default to empty and numbers to zero. previousLeague is the only nullable field.
 */
data class LeaderboardState(
    val leagues: ImmutableList<LeaderboardLeagueItemModel> = persistentListOf(),
    val promotedList: ImmutableList<PromotedModel> = persistentListOf(),
    val relegatedList: ImmutableList<RelegatedModel> = persistentListOf(),
    val stayedList: ImmutableList<StayedModel> = persistentListOf(),
    val leagueStatus: InputState = InputState.UNAUTHENTICATED,
    val authenticationStatus: AuthenticationStatus = AuthenticationStatus.UNAUTHENTICATED,
    val previousLeague: LeaderboardPreviousLeagueInfoModel? = null,
    val isShowingEndStateDialog: Boolean = false,
    val isShowingNextStateDialog: Boolean = false,
    val isRefreshing: Boolean = false,
    val leagueDescription: String = "",
    val leagueImageUrl: String = "",
    val fullName: String = "",
    val leagueName: String = "",
    val currentLeagueMessage: String = "",
    val preLeagueMessage: String = "",
    val nextLeagueMessage: String = "",
    val nextLeagueTitle: String = "",
    val firstRankIcon: String = "",
    val secondRankIcon: String = "",
    val thirdRankIcon: String = "",
    val defaultAvatar: String = "",
    val unAuthenticatedMessage: String = "",
    val unAuthenticatedTitle: String = "",
    val neighborsItemSize: Int = 0,
    val userId: String = "",
    val remainingDays: Int = 0,
    val leagueGroupMember: Int = 0,
    val leagueGroupSize: Int = 0,
    val leagueNumber: Int = 0,
    val userXp: Int = 0,
    val userRank: Int = 0,
)
