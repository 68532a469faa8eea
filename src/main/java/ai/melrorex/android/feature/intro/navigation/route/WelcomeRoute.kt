/*
 * Serializable singleton destination for the welcome screen that overrides both its route and its
 * navigation motion strategy.
 */
package ai.melrorex.android.feature.intro.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.links.types.LinkTypeStrategy
import app.links.types.BackwardMotion as WelcomeMotion

@Keep
@Serializable
object WelcomeRoute : BaseRoute() {
    /**
     * The route text is "WelcomeScreen", not the bare object name the other intro routes use.
     */
    override val screenRoute: String
        get() = "WelcomeScreen"
    /**
     * Uses the backward motion strategy, aliased locally as WelcomeMotion.
     */
    override val navigationMotionType: LinkTypeStrategy
        get() = WelcomeMotion
}
