/*
 * Splits group members into three read-only lists of LeaderboardUserGroupItemModel, named
 * promoted, stayed and relegated.
 */
package ai.melrorex.android.domain.leaderboard.model

import kotlinx.collections.immutable.ImmutableList

data class LeaderboardUserGroupListModel(
    val promotedList: ImmutableList<LeaderboardUserGroupItemModel>,
    val stayedList: ImmutableList<LeaderboardUserGroupItemModel>,
    val relegatedList: ImmutableList<LeaderboardUserGroupItemModel>,
)
