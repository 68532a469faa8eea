/*
 * Singleton destination for the daily streak screen, reached by its "DailyStreak" route or by a
 * deep link, with vertical motion.
 */
package ai.melrorex.android.feature.home.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import deeplink.AppRoute
import kotlinx.serialization.Serializable
import app.links.types.LinkTypeStrategy
import app.links.types.VerticalMotion as RouteLinkType

@Keep
@Serializable
object DailyStreakRoute : BaseRoute() {
    override val screenRoute: String
        get() = "DailyStreak"

    override val navigationMotionType: LinkTypeStrategy
        get() = RouteLinkType

    /**
     * Builds a new list on every read. The list holds one deep link whose URI pattern is taken
     * from AppRoute.DAILY_STREAK.
     */
    override val deepLinks: List<NavDeepLink>
        get() {
            return listOf(
                navDeepLink {
                    uriPattern = AppRoute.DAILY_STREAK.route
                }
            )
        }
}
