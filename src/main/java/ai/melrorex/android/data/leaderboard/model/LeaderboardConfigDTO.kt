/*
 * Holds leaderboard display settings that Gson reads from snake_case JSON keys: a default avatar,
 * icons for the top three ranks, and a login prompt's title and message.
 */
package ai.melrorex.android.data.leaderboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming fields that Gson fills by reflection.
 */
@Keep
data class LeaderboardConfigDTO(
    @SerializedName("default_avatar")val defaultAvatar: String?,
    @SerializedName("first_rank_icon") val firstRankIcon: String?,
    @SerializedName("second_rank_icon") val secondRankIcon: String?,
    @SerializedName("third_rank_icon") val thirdRankIcon: String?,
    @SerializedName("must_login_first_message") val mustLoginFirstMessage: String?,
    @SerializedName("must_login_first_title") val mustLoginFirstTitle: String?,
)
