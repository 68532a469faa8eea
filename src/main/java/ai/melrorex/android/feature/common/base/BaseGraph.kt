/*
 * Serializable base for navigation graphs that holds a mutable route and a previous-route string,
 * which defaults to empty.
 */
package ai.melrorex.android.feature.common.base

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.links.types.ForwardMotion as DefaultLinkType
import app.links.types.LinkTypeStrategy

@Keep
@Serializable
open class BaseGraph(
    var route: String,
    var prev: String = "",
) {
    /**
     * Subclasses can override this; otherwise ForwardMotion is used.
     */
    open val navigationMotionType: LinkTypeStrategy
        get() = DefaultLinkType
}
