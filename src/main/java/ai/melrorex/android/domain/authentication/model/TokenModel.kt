/*
 * Holds an access token and a refresh token as one pair.
 */
package ai.melrorex.android.domain.authentication.model

data class TokenModel(
    val accessToken: String,
    val refreshToken: String
)
