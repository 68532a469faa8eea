/*
 * Gson model reporting whether an email is available and its register type string, read from
 * snake_case keys.
 */
package ai.melrorex.android.data.authentication.model

import com.google.gson.annotations.SerializedName

data class EmailInfoDTO(
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("register_type") val registerType: String,
)
