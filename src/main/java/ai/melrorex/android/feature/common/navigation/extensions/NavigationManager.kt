/*
 * Keeps the app's NavHostController and a shared motion state, and routes screen changes through
 * them. Each navigateTo call publishes the target route's motion type, stamps the route with the
 * name of the screen being left, then navigates. navController is lateinit, so it must be assigned
 * before any method here runs, or the access throws UninitializedPropertyAccessException.
 * restoreResults hands values back to the previous back-stack entry and then pops.
 */
package ai.melrorex.android.feature.common.navigation.extensions

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import app.links.types.DefaultMotion
import app.links.types.LinkTypeStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NavigationManager @Inject constructor() {
    val _motionState = MutableStateFlow<LinkTypeStrategy>(DefaultMotion)
    val motionState: StateFlow<LinkTypeStrategy> = _motionState.asStateFlow()

    lateinit var navController: NavHostController

    companion object {
        fun Class<*>.qualifiedName(): String =
            "${`package`?.name}.$simpleName"
    }

    /**
     * The route is reduced to a bare name: "a.b.FooRoute/{id}?x={x}" loses "?x={x}", then "/{id}",
     * then "a.b.", leaving "FooRoute"; with no current destination the result is "".
     */
    fun currentRoute(): String =
        navController.currentDestination?.route.orEmpty().substringBefore("?").substringBefore("/").substringAfterLast(".")

    fun navigateTo(
        route: BaseRoute,
        navOptions: NavOptions? = null,
    ) {
        val controller = navController
        // The motion state is set before navigate is called, so its value already matches the
        // target route when the navigation happens.
        _motionState.update { route.navigationMotionType }
        route.previousScreen = currentRoute()
        controller.navigate(route, navOptions)
    }

    fun navigateUp() {
        val controller = navController
        controller.navigateUp()
    }

    fun restoreResults(results: Map<String, Any?>) {
        for ((key, value) in results) {
            // With no previous entry the results are dropped, but navigateUp still runs.
            navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
        }
        navigateUp()
    }
}
