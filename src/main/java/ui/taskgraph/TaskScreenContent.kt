/*
 * Task screen node: shows TaskScreen with the caller's lesson-result callback, a remembered
 * single-top navigation to LessonResultRoute and the expanded flag.
 */
package ui.taskgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navOptions
import ai.melrorex.android.feature.task.navigation.route.LessonResultRoute
import app.compose.nodes.LazyItemContent
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import app.task.ui.TaskScreen

class TaskScreenContent(val navigationManager: NavigationManager, val onLessonResult: () -> Unit,
                        val expanded: Boolean) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Keyed only on navigationManager, since the lambda reads nothing else; recompositions
        // reuse it and repeated calls never stack LessonResultRoute twice on top.
        val onNavigateToLessonResult = remember(navigationManager) { { navigationManager.navigateTo(LessonResultRoute, navOptions { launchSingleTop = true }) } }
        TaskScreen(onLessonResult, onNavigateToLessonResult, expanded = expanded,)
    }
}
