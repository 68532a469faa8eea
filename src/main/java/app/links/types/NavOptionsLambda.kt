/*
 * A single callable whose behaviour is picked by kind, so one class can serve as a NavOptions
 * block, a NavGraph builder block or a plain action, depending on what the caller passes in. Kinds
 * 0 to 4 and 7 cast the value to NavOptionsBuilder and set popUpTo and launch flags from the
 * navigator's current controller state. Kind 5 registers composable destinations on a
 * NavGraphBuilder, while 6, 8, 9 and every other kind act on the navigator directly. The value's
 * type must match its kind, or the cast throws a ClassCastException.
 */
package app.links.types

import ai.melrorex.android.feature.authentication.navigation.route.GarteTorRoute
import ai.melrorex.android.feature.lanrarex.screens.bookmarks.route.LanraRexBookmarksRoute
import ai.melrorex.android.feature.lanrarex.screens.favorites.route.GalbeVelRoute
import ai.melrorex.android.feature.lanrarex.screens.quran.route.LanraRexRoute
import ai.melrorex.android.feature.lanrarex.screens.recitations.route.LanraRexRecitationsRoute
import ai.melrorex.android.feature.lanrarex.screens.search.route.LanraRexSearchRoute
import ai.melrorex.android.feature.lanrarex.screens.settings.route.LanraRexSettingsRoute
import ai.melrorex.android.feature.task.navigation.route.TaskRoute
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import rennotia.orZero
import feature.lanrarex.graph.LanraRexDestination
import feature.lanrarex.graph.LanraRexSearchDestination
import feature.lanrarex.graph.LanraRexSettingsDestination
import feature.lanrarex.graph.GalbeVelDestination
import feature.lanrarex.graph.LanraRexBookmarksDestination
import feature.lanrarex.graph.LanraRexGraph2 as LanraRexRecitationsDestination
import ui.taskgraph.navigateToTask

class NavOptionsLambda(
    val navigator: AppNavigator,
    val kind: Int,
):(Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Pops everything above the graph's start destination while saving its state, restores
            // any state saved earlier for the target, and avoids stacking a second copy of it on
            // top.
            0 -> {
                (value as NavOptionsBuilder).apply {
                    popUpTo(navigator.navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            }

            1 -> {
                (value as NavOptionsBuilder).apply {
                    // Pops up to and including the current route, so the new destination replaces
                    // the current one; with no current destination the route string is "".
                    popUpTo(navigator.navController.currentDestination?.route.orEmpty()) {
                        inclusive = true
                    }
                }
            }

            2 -> {
                (value as NavOptionsBuilder).apply {
                    // Same replacement as kind 1, but it targets the current entry's destination
                    // id instead of its route string.
                    popUpTo(navigator.navController.currentBackStackEntry?.destination?.id.orZero()) {
                        inclusive = true
                    }
                }
            }

            3 -> {
                (value as NavOptionsBuilder).apply {
                    // Kind 3 builds the same options as kind 2.
                    popUpTo(navigator.navController.currentBackStackEntry?.destination?.id.orZero()) {
                        inclusive = true
                    }
                }
            }

            4 -> {
                (value as NavOptionsBuilder).apply {
                    // With inclusive false only the entries above the current route are removed,
                    // so the current screen stays beneath the new destination; kind 9 relies on
                    // this.
                    popUpTo(navigator.navController.currentDestination?.route.orEmpty()) {
                        inclusive = false
                    }
                }
            }

            5 -> {
                (value as NavGraphBuilder).apply {
                    // Of the six destinations registered here, only this one declares deep links.
                    composable<LanraRexRoute>(
                        deepLinks = LanraRexRoute.deepLinks
                    ) {
                        // Each destination object is built with the navigator and invoked with the
                        // composable's AnimatedContentScope receiver and its back stack entry.
                        LanraRexDestination(navigator)(this, it)
                    }
                    composable<LanraRexSearchRoute> {
                        LanraRexSearchDestination(navigator)(this, it)
                    }
                    composable<LanraRexSettingsRoute> {
                        LanraRexSettingsDestination(navigator)(this, it)
                    }
                    composable<GalbeVelRoute> {
                        GalbeVelDestination(navigator)(this, it)
                    }
                    composable<LanraRexBookmarksRoute> {
                        LanraRexBookmarksDestination(navigator)(this, it)
                    }
                    composable<LanraRexRecitationsRoute> {
                        LanraRexRecitationsDestination(navigator)(this, it)
                    }
                }
            }

            6 -> {
                value as Int

                // The Int is written under "surahId" on the previous back-stack entry, and then
                // the navigator goes up to it.
                navigator.restoreResults(mapOf("surahId" to value))
            }

            7 -> {
                (value as NavOptionsBuilder).apply {
                    // Clears back to the start destination but keeps it; unlike kind 0, no state
                    // is saved or restored.
                    popUpTo(navigator.navController.graph.startDestinationId) {
                        inclusive = false
                    }
                    launchSingleTop = true
                }
            }

            8 -> {
                value as Int

                // The Int value is passed as the task id, and the task is always opened as an
                // onboarding start.
                navigator.navigateToTask(
                    taskId = value,
                    starterType = TaskRoute.TaskStarterType.ONBOARDING,
                )
            }

            9 -> {
                value as Boolean

                // A nested kind-4 lambda supplies the options, so GarteTorRoute(true) lands on top
                // of the current screen with anything above it cleared; going through navigateTo
                // also sets the motion and previousScreen.
                navigator.navigateTo(
                    route = GarteTorRoute(true),
                    navOptions = navOptions(NavOptionsLambda(navigator, 4))
                )
            }

            else -> {
                // Any kind not matched above, including negative ones, returns the Boolean under
                // "processKey" and navigates up.
                value as Boolean

                navigator.restoreResults(
                    mapOf("processKey" to value)
                )
            }

        }
    }
}
