package app.home.graph

import ai.melrorex.android.data.leaderboard.model.LeaderboardUserGroupDTO
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupItemModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardZone
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import rennotia.orZero

/**
 * Static helpers for the Java mappers.
 */
object BooleanExtensions {
    /** A missing flag counts as false. */
    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false

    /**
     * The league group members whose status names [zone], in the order the server sent them.
     * Missing texts become empty and missing numbers zero.
     */
    @JvmStatic
    fun filterByZone(zone: LeaderboardZone, users: List<LeaderboardUserGroupDTO>?): ImmutableList<LeaderboardUserGroupItemModel> =
        users.orEmpty()
            .filter { it.status == zone.name }
            .map {
                LeaderboardUserGroupItemModel(
                    avatar = it.avatar.orEmpty(),
                    fullName = it.fullName.orEmpty(),
                    rank = it.rank.orZero(),
                    userId = it.userId.orEmpty(),
                    xp = it.xp.orZero(),
                )
            }
            .toImmutableList()
}
