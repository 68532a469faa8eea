/*
 * Declares the LanraRexSettings route as a serializable singleton, with a screenRoute string that
 * matches the other lanrarex routes' naming.
 */
package ai.melrorex.android.feature.lanrarex.screens.settings.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object LanraRexSettingsRoute : BaseRoute() {
    override val screenRoute: String = "LanraRexSettings"
}
