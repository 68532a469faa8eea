/*
 * Declares a serializable route that carries an email argument, while its screen route string
 * stays the same for every email.
 */
package ai.melrorex.android.feature.profile.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VerifyEmailRoute(
	val email: String,
) : BaseRoute() {
	override val screenRoute: String
		get() = "VerifyEmail"
}
