/*
 * Declares the LanraRexRecitations route as a serializable singleton whose screenRoute string is
 * the object's name without the Route suffix.
 */
package ai.melrorex.android.feature.lanrarex.screens.recitations.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object LanraRexRecitationsRoute : BaseRoute() {
    override val screenRoute: String = "LanraRexRecitations"
}
