/*
 * Gson request body holding only an email address under the "email" key.
 */
package ai.melrorex.android.data.authentication.model

import com.google.gson.annotations.SerializedName

data class RequestEmailDTO(
    @SerializedName("email") val email: String,
)
