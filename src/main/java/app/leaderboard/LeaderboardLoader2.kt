/*
 * Loads the leaderboard details and, when their status is STARTED, fetches the user group list and
 * maps it with UserGroupListMapper, which is given the scope and the details. Any other status,
 * including null details, instead applies UserGroupLoaderScreenState to the scope's current value.
 */
package app.leaderboard

import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.domain.leaderboard.model.LeaderboardDetailsModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardStatus as InputState
import ai.melrorex.android.domain.leaderboard.model.LeaderboardModel

class LeaderboardLoader2(private val useCases: LeaderboardUseCases) {
    suspend operator fun invoke(value: ApiResponseScope<LeaderboardModel>) = with(value) {
        val details = useCases.getLeaderboardDetailsUseCase.load()
        details.mapper(null) { detailsModel: LeaderboardDetailsModel? ->
            if (detailsModel?.status == InputState.STARTED) {
                val groupList = useCases.getLeaderboardUserGroupListUseCase.getUserGroupList()
                // Returning here skips the fallback state update below.
                return@mapper groupList.mapper(null, UserGroupListMapper(value, detailsModel))
            }
            // User groups are only loaded once the leaderboard has started
            value.value = UserGroupLoaderScreenState(details = detailsModel)(value.value)
            return@mapper Unit
        }
    }
}
