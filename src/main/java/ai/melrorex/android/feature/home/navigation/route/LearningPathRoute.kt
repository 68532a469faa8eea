/*
 * Singleton destination for the learning path screen, reached by the "LearningPath" route or the
 * AppRoute.LEARNING_PATH deep link. It keeps the base's ForwardMotion.
 */
package ai.melrorex.android.feature.home.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import deeplink.AppRoute
import kotlinx.serialization.Serializable

@Keep
@Serializable
object LearningPathRoute : BaseRoute() {

    override val deepLinks: List<NavDeepLink>
        get() {
            return listOf(
                navDeepLink {
                    uriPattern = AppRoute.LEARNING_PATH.route
                }
            )
        }

    override val screenRoute: String
        get() = "LearningPath"

    /**
     * Compile-time string constants, inlined where they are used and not part of the serialized
     * route.
     */
    const val PROCESS_KEY = "processKey"
    const val ID_KEY = "idKey"
}
