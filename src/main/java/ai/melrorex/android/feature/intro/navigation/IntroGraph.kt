/*
 * Serializable singleton for the intro graph; its only setting is the route passed to BaseGraph.
 */
package ai.melrorex.android.feature.intro.navigation

import ai.melrorex.android.feature.common.base.BaseGraph
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object IntroGraph : BaseGraph(route = "intro_graph")
