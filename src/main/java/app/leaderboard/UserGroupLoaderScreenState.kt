/*
 * Acts as a reducer over the leaderboard page model: an instance holds one load result and,
 * applied to a LeaderboardModel, returns a copy with the leaderboard fields replaced. Details and
 * groups are read independently. Because groups defaults to null, an instance built from details
 * alone empties the three group lists. Model fields not named in the copy keep their previous
 * values.
 */
package app.leaderboard

import ai.melrorex.android.domain.leaderboard.model.LeaderboardDetailsModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardStatus
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupListModel
import kotlinx.collections.immutable.persistentListOf
import rennotia.orZero

/**
 * Fills the leaderboard page model from the loaded details and, once the league has started, the
 * group lists. Missing details give an unparticipated page with empty texts.
 */
class UserGroupLoaderScreenState(
    private val details: LeaderboardDetailsModel?,
    private val groups: LeaderboardUserGroupListModel? = null,
) : (LeaderboardModel) -> LeaderboardModel {
    /**
     * Every named field is overwritten even when its source is null, so applying this clears what
     * an earlier load set. Texts become "", numbers go through orZero, lists become empty and
     * previousLeague becomes null. For example, with details null and groups present, status is
     * UNPARTICIPATED, yet promotedList, relegatedList and stayedList still come from groups.
     */
    override fun invoke(model: LeaderboardModel): LeaderboardModel = model.copy(
        status = details?.status ?: LeaderboardStatus.UNPARTICIPATED,
        leagues = details?.leagues ?: persistentListOf(),
        fullName = details?.fullName ?: "",
        previousLeague = details?.previousLeague,
        userId = details?.userId ?: "",
        daysLeft = details?.daysLeft.orZero(),
        description = details?.description ?: "",
        currentLeagueMessage = details?.currentLeagueMessage ?: "",
        preLeagueMessage = details?.preLeagueMessage ?: "",
        nextLeagueMessage = details?.nextLeagueMessage ?: "",
        nextLeagueTitle = details?.nextLeagueTitle ?: "",
        firstRankIcon = details?.firstRankIcon ?: "",
        secondRankIcon = details?.secondRankIcon ?: "",
        thirdRankIcon = details?.thirdRankIcon ?: "",
        defaultAvatar = details?.defaultAvatar ?: "",
        unAuthenticatedMessage = details?.unAuthenticatedMessage ?: "",
        unAuthenticatedTitle = details?.unAuthenticatedTitle ?: "",
        groupMember = details?.groupMember.orZero(),
        groupSize = details?.groupSize.orZero(),
        imageUrl = details?.imageUrl ?: "",
        name = details?.name ?: "",
        number = details?.number.orZero(),
        rank = details?.rank.orZero(),
        xp = details?.xp.orZero(),
        promotedList = groups?.promotedList ?: persistentListOf(),
        relegatedList = groups?.relegatedList ?: persistentListOf(),
        stayedList = groups?.stayedList ?: persistentListOf(),
    )
}
