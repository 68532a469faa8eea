package app.navigation.main

import ai.melrorex.android.feature.common.base.BaseGraph
import ai.melrorex.android.feature.common.base.BaseRoute
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.navigation.navOptions
import app.links.types.NavOptionsLambda
import kotlinx.coroutines.flow.update

/**
 * The route string under which the nav graph registers [route] (its serial name, the class's
 * qualified name); the bottom bar matches the current destination against it.
 */
fun NavigationManager.routeOf(route: BaseRoute): String = route::class.qualifiedName.orEmpty()

/**
 * Opens a bottom-bar tab's graph: back to the start destination with the tabs' state saved, one
 * copy on top, the tab's state restored (NavOptionsLambda kind 0).
 */
fun NavigationManager.navigate(graph: BaseGraph) {
    _motionState.update { graph.navigationMotionType }
    navController.navigate(graph, navOptions(NavOptionsLambda(this, 0)))
}
