package ai.melrorex.android.data.authentication.model

import com.google.gson.annotations.SerializedName

/**
 * Gson body where only email is non-null; code, password and password_verify are nullable, so
 * callers can leave any of them null.
 */
data class RequestChangeForgottenPasswordDTO(
    @SerializedName("email") val email: String,
    @SerializedName("code") val code: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("password_verify") val passwordVerify: String?,
)
