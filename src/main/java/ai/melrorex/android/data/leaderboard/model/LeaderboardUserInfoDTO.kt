/*
 * Describes a user's leaderboard standing by nesting LeaderboardLeagueInfoDTO for both the current
 * and the previous league.
 */
package ai.melrorex.android.data.leaderboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Either league object may be null when the JSON omits it.
 */
@Keep
data class LeaderboardUserInfoDTO(
    @SerializedName("current_league") val currentLeague: LeaderboardLeagueInfoDTO?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("previous_league") val previousLeague: LeaderboardLeagueInfoDTO?,
    @SerializedName("user_id") val userId: String?
)
