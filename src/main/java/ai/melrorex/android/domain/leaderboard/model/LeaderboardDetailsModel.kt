/*
 * Immutable snapshot of a user's leaderboard state, such as status, leagues, rank, xp, days left
 * and messages, plus the same six display strings as LeaderboardConfigModel; as a data class it
 * gets value equality and copy.
 */
package ai.melrorex.android.domain.leaderboard.model

import kotlinx.collections.immutable.ImmutableList

/**
 * previousLeague is the only nullable field, and leagues is an ImmutableList, so holders cannot
 * change the list through this model.
 */
data class LeaderboardDetailsModel(
    val status: LeaderboardStatus,
    val leagues: ImmutableList<LeaderboardLeagueListItemModel>,
    val fullName: String,
    val previousLeague: LeaderboardPreviousLeagueInfoModel?,
    val userId: String,
    val daysLeft: Int,
    val description: String,
    val currentLeagueMessage: String,
    val preLeagueMessage: String,
    val nextLeagueMessage: String,
    val nextLeagueTitle: String,
    val groupMember: Int,
    val groupSize: Int,
    val imageUrl: String,
    val name: String,
    val number: Int,
    val rank: Int,
    val xp: Int,
    val firstRankIcon: String,
    val secondRankIcon: String,
    val thirdRankIcon: String,
    val defaultAvatar: String,
    val unAuthenticatedMessage: String,
    val unAuthenticatedTitle: String,
)
