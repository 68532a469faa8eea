/*
 * Read-only leaderboard user entry holding avatar, name, id, rank, XP and zone status.
 */
package ai.melrorex.android.domain.leaderboard.model

data class LeaderboardLeagueInfoNeighborItemModel(
	val avatar: String,
	val fullName: String,
	val rank: Int,
	val userId: String,
	val xp: Int,
	val status: LeaderboardZone
)
