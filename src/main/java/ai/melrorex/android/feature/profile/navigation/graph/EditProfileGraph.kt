/*
 * Declares the edit-profile navigation graph as a serializable singleton with the route
 * "edit_profile_graph".
 */
package ai.melrorex.android.feature.profile.navigation.graph

import ai.melrorex.android.feature.common.base.BaseGraph
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object EditProfileGraph: BaseGraph(route = "edit_profile_graph")
