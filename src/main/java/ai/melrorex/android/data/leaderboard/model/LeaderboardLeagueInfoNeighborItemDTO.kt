/*
 * Describes one neighbor entry in a league list, mapping full_name and user_id through Gson; every
 * field may be null.
 */
package ai.melrorex.android.data.leaderboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LeaderboardLeagueInfoNeighborItemDTO(
    val status: String?,
    val avatar: String?,
    @SerializedName("full_name") val fullName: String?,
    val rank: Int?,
    @SerializedName("user_id") val userId: String?,
    val xp: Int?
)
