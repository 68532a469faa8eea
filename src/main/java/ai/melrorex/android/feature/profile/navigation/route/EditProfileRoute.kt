/*
 * Declares the edit-profile destination, which has the screenRoute "EditProfile" and can also be
 * reached through one deep link.
 */
package ai.melrorex.android.feature.profile.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import deeplink.AppRoute
import kotlinx.serialization.Serializable

@Keep
@Serializable
object EditProfileRoute : BaseRoute() {
    /**
     * Builds a new one-element list on each read, with its URI pattern taken from
     * AppRoute.EDIT_PROFILE.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(navDeepLink { uriPattern = AppRoute.EDIT_PROFILE.route })

    override val screenRoute: String
        get() = "EditProfile"
}
