/*
 * Singleton route without arguments whose screen key, unlike the no-account route's, has no Route
 * suffix.
 */
package ai.melrorex.android.feature.authentication.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object SignInRoute : BaseRoute() {
    override val screenRoute: String get() = "SignIn"
}
