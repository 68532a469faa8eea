/*
 * Declares the profile navigation graph as a serializable singleton with the route
 * "profile_graph", and overrides its motion type.
 */
package ai.melrorex.android.feature.profile.navigation.graph

import ai.melrorex.android.feature.common.base.BaseGraph
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.links.types.DefaultMotion as GraphLinkType
import app.links.types.LinkTypeStrategy

@Keep
@Serializable
object ProfileGraph: BaseGraph(route = "profile_graph") {
    /**
     * Always returns DefaultMotion, which the import renames to GraphLinkType; the other graphs
     * keep BaseGraph's value.
     */
    override val navigationMotionType: LinkTypeStrategy
        get() = GraphLinkType
}
