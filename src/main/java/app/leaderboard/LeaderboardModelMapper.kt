/*
 * Merges the three leaderboard responses into one LeaderboardDetailsModel for the authenticated
 * view. LeaderboardLoader passes an instance to asyncCombineApis as the combining function, so it
 * receives the league list, user info and config that function supplies.
 */
package app.leaderboard

import ai.melrorex.android.domain.leaderboard.model.LeaderboardConfigModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardDetailsModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserInfoModel
import kotlinx.collections.immutable.ImmutableList as ReadOnlyList
import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueListItemModel as LeagueListModel

/**
 * Implemented as a three-argument function type so the instance itself can be passed wherever such
 * a combiner is expected.
 */
class LeaderboardModelMapper : (ReadOnlyList<LeagueListModel>,
        LeaderboardUserInfoModel, LeaderboardConfigModel) -> LeaderboardDetailsModel {
    override fun invoke(leagues: ReadOnlyList<LeagueListModel>,
                        userInfo: LeaderboardUserInfoModel,
                        config: LeaderboardConfigModel): LeaderboardDetailsModel {
            // Seventeen fields come from userInfo, six from config, and leagues is used as given.
            // No value is checked, defaulted or recomputed, so whatever a source holds appears
            // unchanged in the result. Named arguments keep each value in its field even if the
            // constructor's parameter order changes.
            return LeaderboardDetailsModel(
                status =  userInfo.status,
                fullName = userInfo.fullName,
                leagues = leagues,
                previousLeague = userInfo.previousLeague,
                userId = userInfo.userId,
                daysLeft = userInfo.daysLeft,
                description = userInfo.description,
                currentLeagueMessage = userInfo.currentLeagueMessage,
                preLeagueMessage = userInfo.preLeagueMessage,
                nextLeagueMessage = userInfo.nextLeagueMessage,
                nextLeagueTitle = userInfo.nextLeagueTitle,
                groupMember = userInfo.groupMember,
                groupSize = userInfo.groupSize,
                imageUrl = userInfo.imageUrl,
                name = userInfo.name,
                number = userInfo.number,
                rank = userInfo.rank,
                xp = userInfo.xp,
                firstRankIcon = config.firstRankIcon,
                secondRankIcon = config.secondRankIcon,
                thirdRankIcon = config.thirdRankIcon,
                defaultAvatar = config.defaultAvatar,
                unAuthenticatedTitle = config.unAuthenticatedTitle,
                unAuthenticatedMessage = config.unAuthenticatedMessage
            )
    }

}
