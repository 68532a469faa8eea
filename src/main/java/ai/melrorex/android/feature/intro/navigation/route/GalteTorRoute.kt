/*
 * Serializable singleton destination that overrides only its screen route.
 */
package ai.melrorex.android.feature.intro.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object GalteTorRoute : BaseRoute() {
    override val screenRoute: String
        get() = "GalteTor"
}
