/*
 * Declares the change-password destination, which carries one serialized argument, hasOldPassword,
 * on each route instance.
 */
package ai.melrorex.android.feature.profile.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChangePasswordRoute(val hasOldPassword: Boolean): BaseRoute() {
    /**
     * Stays "ChangePassword" whatever hasOldPassword holds.
     */
    override val screenRoute: String
        get() = "ChangePassword"
}
