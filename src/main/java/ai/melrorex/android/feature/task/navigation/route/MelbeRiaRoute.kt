/*
 * Declares the MelbeRia task route as a serializable singleton protected by @Keep, with
 * screenRoute set to its full object name.
 */
package ai.melrorex.android.feature.task.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object MelbeRiaRoute : BaseRoute() {
    override val screenRoute: String = "MelbeRiaRoute"
}
