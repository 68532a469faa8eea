package app.leaderboard

import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.domain.leaderboard.model.LeaderboardDetailsModel
import app.status.InputState

class LeaderboardLoader2(private val useCases: LeaderboardUseCases) {
    suspend operator fun invoke(value: ApiResponseScope) {
        val details = useCases.getLeaderboardDetailsUseCase.load()
        // A null model takes the safe-call path, fails the STARTED check and produces a
        // details-only state.
        value.map(details, null) { detailsModel: LeaderboardDetailsModel? ->
            if (detailsModel?.status == InputState.STARTED) {
                val groupList = useCases.getLeaderboardUserGroupListUseCase.getUserGroupList()
                // The group request starts only after details arrive, so the two loads run one
                // after the other.
                return@map value.map(groupList, null) { groups ->
                    value.state = UserGroupLoaderScreenState(details = detailsModel, groups = groups)
                }
            }
            // User groups are only loaded once the leaderboard has started
            value.state = UserGroupLoaderScreenState(details = detailsModel)
            return@map Unit
        }
    }
}
