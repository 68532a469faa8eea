package app.leaderboard

import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.domain.leaderboard.model.LeaderboardDetailsModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupListModel

class UserGroupListMapper(private val post: ApiResponseScope<LeaderboardUserGroupListModel>, private val data: LeaderboardDetailsModel) : suspend (LeaderboardUserGroupListModel) -> Unit {
    override suspend fun invoke(p1: LeaderboardUserGroupListModel) {
        // The new value is computed from the current one, so it depends on whatever was posted
        // before.
        post.value = SwitchLambda(0, p1, data)(post.value)
    }
}
