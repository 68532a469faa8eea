/*
 * Serializable singleton destination for the unit list screen, identified by the route "UnitList".
 */
package ai.melrorex.android.feature.home.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.links.types.LinkTypeStrategy
import app.links.types.VerticalMotion as UnitListMotion

@Keep
@Serializable
object UnitListRoute : BaseRoute() {
    override val screenRoute: String
        get() = "UnitList"
    /**
     * Overrides the base motion strategy with the vertical one, imported under a local alias.
     */
    override val navigationMotionType: LinkTypeStrategy
        get() = UnitListMotion
}
