/*
 * Singleton graph for the home feature, with route "home_graph" and an empty previous route.
 */
package ai.melrorex.android.feature.home.navigation.graph

import ai.melrorex.android.feature.common.base.BaseGraph
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.links.types.DefaultMotion as GraphLinkType
import app.links.types.LinkTypeStrategy

@Keep
@Serializable
object HomeGraph : BaseGraph("home_graph") {
    /**
     * Uses DefaultMotion instead of the base's ForwardMotion.
     */
    override val navigationMotionType: LinkTypeStrategy
        get() = GraphLinkType
}
