/*
 * Holds one member's avatar, name, rank, XP and id as an immutable value.
 */
package ai.melrorex.android.domain.leaderboard.model

data class LeaderboardUserGroupItemModel(
    val avatar: String,
    val fullName: String,
    val rank: Int,
    val userId: String,
    val xp: Int
)
