/*
 * Declares the preferences destination as a serializable singleton with no arguments, whose
 * screenRoute is "Preferences"; @Keep keeps minification from removing it.
 */
package ai.melrorex.android.feature.profile.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object PreferencesRoute : BaseRoute() {
    override val screenRoute: String
        get() = "Preferences"
}
