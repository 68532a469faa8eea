/*
 * Gson request body pairing a non-null email and password under keys of the same names.
 */
package ai.melrorex.android.data.authentication.model

import com.google.gson.annotations.SerializedName

data class RequestLoginDTO(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
)
