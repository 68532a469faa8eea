/*
 * Combines a user's identity, league figures and message strings with an optional
 * LeaderboardPreviousLeagueInfoModel into one immutable value.
 */
package ai.melrorex.android.domain.leaderboard.model

/**
 * previousLeague is nullable, so readers must handle the case where it is absent.
 */
data class LeaderboardUserInfoModel(
    val status: LeaderboardStatus,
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
    val xp: Int
)
