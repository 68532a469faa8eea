/*
 * Carries one league from a leaderboard league list, as Gson decodes it using the snake_case JSON
 * keys named in each annotation.
 */
package ai.melrorex.android.data.leaderboard.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON is left null.
 */
@Keep
data class LeaderboardLeagueListItemDTO(
    @SerializedName("description") val description: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("is_current") val isCurrent: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("number") val number: Int?
)
