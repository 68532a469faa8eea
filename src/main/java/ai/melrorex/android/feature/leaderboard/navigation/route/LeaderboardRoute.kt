/*
 * Serializable singleton destination for the leaderboard screen that also registers a deep link,
 * so a matching URI can open the screen.
 */
package ai.melrorex.android.feature.leaderboard.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import deeplink.AppRoute
import kotlinx.serialization.Serializable

@Keep
@Serializable
object LeaderboardRoute : BaseRoute() {
    override val screenRoute: String
        get() = "Leaderboard"

    /**
     * Builds a fresh one-element list on each read; the URI pattern comes from the shared
     * AppRoute.LEADER_BOARD value.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(navDeepLink {
            uriPattern = AppRoute.LEADER_BOARD.route
        })
}
