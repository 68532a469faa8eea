/*
 * Gson registration body of four non-null strings; displayName and passwordVerify serialize as
 * display_name and password_verify.
 */
package ai.melrorex.android.data.authentication.model

import com.google.gson.annotations.SerializedName

data class RequestRegisterDTO(
    @SerializedName("email") val email: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("password") val password: String,
    @SerializedName("password_verify") val passwordVerify: String,
)
