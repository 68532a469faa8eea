/*
 * Serializable route with one flag, isFromIntro, defaulting to false; its screen key stays the
 * same whatever the flag holds.
 */
package ai.melrorex.android.feature.authentication.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GarteTorRoute(val isFromIntro: Boolean = false) : BaseRoute() {
    override val screenRoute: String get() = "GarteTor"
}
