/*
 * Declares the delete-account destination as a serializable singleton with no arguments, whose
 * screenRoute is always "DeleteAccount".
 */
package ai.melrorex.android.feature.profile.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object DeleteAccountRoute : BaseRoute() {
    override val screenRoute: String
        get() = "DeleteAccount"
}
