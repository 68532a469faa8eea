/*
 * Serializable singleton for the leaderboard navigation graph, passing its route to the BaseGraph
 * constructor and overriding the motion strategy.
 */
package ai.melrorex.android.feature.leaderboard.navigation.graph

import ai.melrorex.android.feature.common.base.BaseGraph
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.links.types.DefaultMotion as LeaderboardMotion
import app.links.types.LinkTypeStrategy

@Keep
@Serializable
object LeaderboardGraph : BaseGraph(
    route = "leaderboard_graph"
){
    /**
     * Supplies the default motion strategy explicitly, under the local alias LeaderboardMotion.
     */
    override val navigationMotionType: LinkTypeStrategy
        get() = LeaderboardMotion
}
