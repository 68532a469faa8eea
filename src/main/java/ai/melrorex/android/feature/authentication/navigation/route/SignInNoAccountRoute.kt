/*
 * Argument-free route declared as a singleton object, so every navigation to it shares one
 * instance and screen key.
 */
package ai.melrorex.android.feature.authentication.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object SignInNoAccountRoute : BaseRoute() {
    override val screenRoute: String get() = "SignInNoAccountRoute"
}
