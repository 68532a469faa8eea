/*
 * Route carrying an optional email and code, both null by default, that can also be opened through
 * one deep link.
 */
package ai.melrorex.android.feature.authentication.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import deeplink.AppRoute
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NewPasswordRoute(
    val email: String? = null,
    val code: String? = null
) : BaseRoute() {
    override val screenRoute: String get() = "NewPassword"

    /**
     * This is a computed getter, so each read builds a new list holding that single deep link.
     */
    override val deepLinks: List<NavDeepLink> get() {
        return listOf(
            navDeepLink {
                // The URI pattern is taken from AppRoute.CHANGE_PASSWORD rather than written here.
                uriPattern = AppRoute.CHANGE_PASSWORD.route
            }
        )
    }
}
