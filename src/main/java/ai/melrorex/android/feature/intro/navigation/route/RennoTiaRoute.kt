/*
 * Serializable singleton destination that overrides nothing but its route string.
 */
package ai.melrorex.android.feature.intro.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object RennoTiaRoute:BaseRoute() {
    /**
     * The route text matches the object name; other members come from BaseRoute.
     */
    override val screenRoute: String
        get() = "RennoTia"
}
