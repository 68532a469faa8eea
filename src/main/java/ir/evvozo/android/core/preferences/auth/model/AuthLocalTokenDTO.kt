/*
 * Serializable record of stored tokens and user id, all optional; the status is plain text naming
 * an AuthLocalStatusDTO constant, defaulting to "UNAUTHENTICATED".
 */
package ir.evvozo.android.core.preferences.auth.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AuthLocalTokenDTO(
	val accessToken: String? = null,
	val refreshToken: String? = null,
	val userId: String? = null,
	val authenticationStatus: String = "UNAUTHENTICATED",
)
