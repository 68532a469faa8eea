/*
 * Declares the GalbeVel screen route as a serializable singleton, and @Keep stops code shrinking
 * from removing or renaming it.
 */
package ai.melrorex.android.feature.lanrarex.screens.favorites.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object GalbeVelRoute : BaseRoute() {
    override val screenRoute: String = "GalbeVel"
}
