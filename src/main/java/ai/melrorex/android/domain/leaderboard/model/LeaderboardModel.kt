/*
 * Holds one immutable leaderboard snapshot: status, league list, the user's group standing,
 * display texts and icon strings, plus three user lists. The companion supplies a placeholder
 * instance to use before real data exists.
 */
package ai.melrorex.android.domain.leaderboard.model

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, equality and copy cover every field, and the ImmutableList fields keep each
 * list from being changed after construction.
 */
data class LeaderboardModel(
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
    val firstRankIcon: String,
    val secondRankIcon: String,
    val thirdRankIcon: String,
    val defaultAvatar: String,
    val unAuthenticatedMessage: String,
    val unAuthenticatedTitle: String,
    val groupMember: Int,
    val groupSize: Int,
    val imageUrl: String,
    val name: String,
    val number: Int,
    val rank: Int,
    val xp: Int,
    val promotedList: ImmutableList<LeaderboardUserGroupItemModel>,
    val relegatedList: ImmutableList<LeaderboardUserGroupItemModel>,
    val stayedList: ImmutableList<LeaderboardUserGroupItemModel>
) {
    companion object {
        /**
         * Returns a new default on each call: status UNPARTICIPATED, no previous league, userId
         * "0", other strings empty, numbers 0, lists empty. Arguments are positional, so a new or
         * reordered constructor parameter needs this call changed to match.
         */
        fun getInstance() = LeaderboardModel(
            LeaderboardStatus.UNPARTICIPATED,
            persistentListOf(),
            "",
            null,
            "0",
            0,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            0,
            0,
            "",
            "",
            0,
            0,
            0,
            persistentListOf(),
            persistentListOf(),
            persistentListOf()
        )
    }
}
