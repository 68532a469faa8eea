/*
 * Result node for the task graph: it renders ResultScreen and wires its three exits, one to the
 * caller's dismiss callback and two to single-top navigation on the shared NavigationManager.
 */
package ui.taskgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navOptions
import ai.melrorex.android.feature.task.navigation.route.DailyStreakResultRoute
import ai.melrorex.android.feature.task.navigation.route.MelbeRiaRoute
import app.compose.nodes.LazyItemContent
import app.lesson.viewmodel.ResultScreen
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager

class TaskResultContent(val onResultDismissed: (Any?) -> Unit,
                        val navigationManager: NavigationManager) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // remember keyed on navigationManager keeps one lambda across recompositions, so
        // ResultScreen gets a stable callback; only a different manager builds a new one.
        val onNavigateToDailyStreakResult = remember(navigationManager) {
            { navigationManager.navigateTo(DailyStreakResultRoute, navOptions { launchSingleTop = true }) }
        }
        // launchSingleTop keeps repeated taps from stacking several MelbeRia entries on top of
        // each other.
        val onNavigateToMelbeRia = remember(navigationManager) {
            { navigationManager.navigateTo(MelbeRiaRoute, navOptions { launchSingleTop = true }) }
        }
        ResultScreen(
            onNavigateAfterResult = onResultDismissed,
            onNavigateToDailyStreakResult = onNavigateToDailyStreakResult,
            onNavigateToMelbeRia = onNavigateToMelbeRia,
        )
    }
}
