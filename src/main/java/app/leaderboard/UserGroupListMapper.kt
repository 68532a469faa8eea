/*
 * Applies a loaded user-group list to the leaderboard screen state held in an ApiResponseScope,
 * pairing the list with details loaded earlier.
 */
package app.leaderboard

import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.domain.leaderboard.model.LeaderboardDetailsModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupListModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardModel

class UserGroupListMapper(private val post: ApiResponseScope<LeaderboardModel>, private val data: LeaderboardDetailsModel) : suspend (LeaderboardUserGroupListModel) -> Unit {
    override suspend fun invoke(p1: LeaderboardUserGroupListModel) {
        // Reads the current state, builds the new one from it, and writes that back to post.value.
        post.value = UserGroupLoaderScreenState(data, p1)(post.value)
    }
}
