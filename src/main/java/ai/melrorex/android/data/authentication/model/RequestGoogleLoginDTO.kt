/*
 * Gson request body holding one non-null token string under the "token" key.
 */
package ai.melrorex.android.data.authentication.model

import com.google.gson.annotations.SerializedName

data class RequestGoogleLoginDTO(
    @SerializedName("token") val token: String,
)
