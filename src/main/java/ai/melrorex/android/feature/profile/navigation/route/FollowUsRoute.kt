/*
 * Declares the follow-us destination as a serializable singleton with no arguments, whose
 * screenRoute is "FollowUs".
 */
package ai.melrorex.android.feature.profile.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object FollowUsRoute : BaseRoute() {
    override val screenRoute: String
        get() = "FollowUs"
}
