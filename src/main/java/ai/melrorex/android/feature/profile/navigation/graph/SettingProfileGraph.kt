/*
 * Declares the settings-profile navigation graph as a serializable singleton with the route
 * "setting_profile_graph".
 */
package ai.melrorex.android.feature.profile.navigation.graph

import ai.melrorex.android.feature.common.base.BaseGraph
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object SettingProfileGraph: BaseGraph(route = "setting_profile_graph")
