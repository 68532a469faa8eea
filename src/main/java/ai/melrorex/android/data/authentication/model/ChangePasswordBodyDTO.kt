/*
 * Gson request body sending old_password and new_password; only the old one may be null, the new
 * one is required.
 */
package ai.melrorex.android.data.authentication.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordBodyDTO(
    @SerializedName("old_password") val oldPassword: String?,
    @SerializedName("new_password") val newPassword: String,
)
