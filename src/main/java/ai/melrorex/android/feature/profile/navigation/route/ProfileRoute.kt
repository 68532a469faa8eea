/*
 * Declares the serializable profile route, which can also be opened by a deep link matching the
 * app's profile URI pattern.
 */
package ai.melrorex.android.feature.profile.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import deeplink.AppRoute
import kotlinx.serialization.Serializable

@Serializable
@Keep
object ProfileRoute :
	BaseRoute() {
	override val screenRoute: String
		get() = "Profile"

	/**
	 * The getter builds a new one-item list on each access.
	 */
	override val deepLinks: List<NavDeepLink>
		get() =
			listOf(
				navDeepLink {
					uriPattern = AppRoute.PROFILE.route
				},
			)
}
