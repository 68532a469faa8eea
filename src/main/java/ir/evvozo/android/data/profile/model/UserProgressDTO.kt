/*
 * Holds a user's progress record read from JSON, nesting details and progress objects.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so absent keys stay null.
 */
@Keep
data class UserProgressDTO(
    @SerializedName("details")
    val details: UserProgressDetailsDTO?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_registered")
    val isRegistered: Boolean?,
    @SerializedName("progress")
    val progress: UserProgressProgressDTO?
)
