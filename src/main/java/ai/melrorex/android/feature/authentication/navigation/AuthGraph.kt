/*
 * A serializable navigation graph object that passes the name "auth_graph" to BaseGraph, with
 * @Keep shielding it from code shrinking.
 */
package ai.melrorex.android.feature.authentication.navigation

import ai.melrorex.android.feature.common.base.BaseGraph
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object AuthGraph : BaseGraph("auth_graph")
