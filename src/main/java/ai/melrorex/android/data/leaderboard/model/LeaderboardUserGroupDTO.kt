/*
 * Holds one user's row within a leaderboard group, including rank, xp and status, decoded by Gson.
 */
package ai.melrorex.android.data.leaderboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields such as status, avatar, rank and xp match JSON keys by their own names.
 */
@Keep
data class LeaderboardUserGroupDTO(
    val status: String?,
    val avatar: String?,
    @SerializedName("full_name") val fullName: String?,
    val rank: Int?,
    @SerializedName("user_id") val userId: String?,
    val xp: Int?
)
