/*
 * Read-only league entry with name, number, description, image URL and a current-league flag.
 */
package ai.melrorex.android.domain.leaderboard.model

data class LeaderboardLeagueListItemModel(
	val description: String,
	val imageUrl: String,
	val isCurrent: Boolean,
	val name: String,
	val number: Int
)
