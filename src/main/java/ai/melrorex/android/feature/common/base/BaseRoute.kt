/*
 * Serializable base for screen destinations. Subclasses override the deep links, the screen route
 * string and the motion strategy, which default to an empty list, an empty string and
 * ForwardMotion.
 */
package ai.melrorex.android.feature.common.base

import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import kotlinx.serialization.Serializable
import app.links.types.ForwardMotion as DefaultLinkType
import app.links.types.LinkTypeStrategy

@Keep
@Serializable
open class BaseRoute(
    var previousScreen: String = ""
) {
    open val deepLinks: List<NavDeepLink>
        get() = emptyList()

    open val screenRoute: String
        get() = ""

    open val navigationMotionType: LinkTypeStrategy
        get() = DefaultLinkType

    /**
     * Changes this instance and returns it, so calls can chain in infix form, as in route
     * setPreviousScreen "Home". On object subclasses this changes shared singleton state.
     */
    open infix fun setPreviousScreen(prevScreen: String): BaseRoute {
        return apply { previousScreen = prevScreen }
    }
}
