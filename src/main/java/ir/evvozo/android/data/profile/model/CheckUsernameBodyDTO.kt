/*
 * Request body that sends a single username under the key "username".
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckUsernameBodyDTO(
    @SerializedName("username") val username: String
)
