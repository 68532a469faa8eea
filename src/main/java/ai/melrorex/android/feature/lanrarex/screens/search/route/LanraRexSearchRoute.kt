/*
 * Declares the LanraRexSearch route as a serializable singleton protected by @Keep that overrides
 * only screenRoute from BaseRoute.
 */
package ai.melrorex.android.feature.lanrarex.screens.search.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object LanraRexSearchRoute : BaseRoute() {
    override val screenRoute: String = "LanraRexSearch"
}
