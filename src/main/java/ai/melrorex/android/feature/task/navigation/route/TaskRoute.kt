/*
 * Serializable navigation route for the task screen; starterType has no default, so every
 * construction must pass it, even as null.
 */
package ai.melrorex.android.feature.task.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import deeplink.AppRoute
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TaskRoute(
    val type: String = "",
    val id: Int = 0,
    val starterType: TaskStarterType?,
) : BaseRoute() {

    /**
     * A {type} segment fills the type argument; the bare pattern leaves type empty and id zero.
     */
    override val deepLinks: List<NavDeepLink> get() {
        return listOf(
            navDeepLink { uriPattern = "${AppRoute.TASK.route}/{type}" },
            navDeepLink { uriPattern = AppRoute.TASK.route }
        )
    }

    override val screenRoute: String get() {
        return "TaskRoute"
    }

    @Keep
    @Serializable
    enum class TaskStarterType {
        LEARNING_PATH,
        ONBOARDING,
    }
}
