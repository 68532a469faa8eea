/*
 * Declares the Splash route singleton, and @Keep stops shrinking tools from removing or renaming
 * it.
 */
package ai.melrorex.android.feature.splash.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object SplashRoute : BaseRoute() {
    override val screenRoute: String = "Splash"
}
