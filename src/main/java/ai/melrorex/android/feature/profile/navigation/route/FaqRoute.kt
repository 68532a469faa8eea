/*
 * Declares the FAQ destination as a serializable singleton with no arguments; its screenRoute is
 * the uppercase "FAQ".
 */
package ai.melrorex.android.feature.profile.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object FaqRoute : BaseRoute() {
    override val screenRoute: String
        get() = "FAQ"
}
