/*
 * Wraps the single "state" string of a user's progress details, which is null when absent.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserProgressDetailsDTO(
    @SerializedName("state")
    val state: String?
)
