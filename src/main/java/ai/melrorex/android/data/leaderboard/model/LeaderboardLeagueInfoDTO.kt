/*
 * Carries a user's league standing as read by Gson: status, days left, group size and membership,
 * rank, XP, texts for two bottom sheets, and nearby entries.
 */
package ai.melrorex.android.data.leaderboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves null that callers must handle;
 * neighbors holds entries of the neighbor item type.
 */
@Keep
data class LeaderboardLeagueInfoDTO(
    val status: String?,
    @SerializedName("days_left") val daysLeft: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("group_member") val groupMember: Int?,
    @SerializedName("group_size") val groupSize: Int?,
    @SerializedName("image_url") val imageUrl: String?,
    val text: String?,
    @SerializedName("first_bottom_sheet_text") val firstBottomSheetText: String?,
    @SerializedName("second_bottom_sheet_title") val secondBottomSheetTitle: String?,
    @SerializedName("second_bottom_sheet_text") val secondBottomSheetText: String?,
    val name: String?,
    val header: String?,
    val number: Int?,
    val rank: Int?,
    val xp: Int?,
    val neighbors: List<LeaderboardLeagueInfoNeighborItemDTO>?,
)
