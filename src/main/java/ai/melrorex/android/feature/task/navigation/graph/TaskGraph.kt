/*
 * Declares the task navigation graph as a serializable singleton by passing "task_graph" to
 * BaseGraph.
 */
package ai.melrorex.android.feature.task.navigation.graph

import ai.melrorex.android.feature.common.base.BaseGraph
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object TaskGraph : BaseGraph("task_graph")
