/*
 * Registers the four lesson destinations on a navigation graph, each keyed by its route class with
 * no custom argument types. Each destination builds a new content object every time it composes,
 * then calls it with the animated scope and the back stack entry.
 */
package ui.taskgraph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.task.navigation.route.DailyStreakResultRoute
import ai.melrorex.android.feature.task.navigation.route.LessonResultRoute
import ai.melrorex.android.feature.task.navigation.route.MelbeRiaRoute
import ai.melrorex.android.feature.task.navigation.route.TaskRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The lesson's destinations: the task screen and the lesson, daily-streak and milestone results,
 * which all end the lesson through [onResultDismissed].
 */
fun NavGraphBuilder.taskRoutes(
    navigationManager: NavigationManager,
    onExit: () -> Unit,
    expanded: Boolean,
    onResultDismissed: (Any?) -> Unit,
) {
    // A TaskRoute is built with an empty string, 0 and null only to read its deepLinks; those
    // arguments are used for nothing else.
    composable(TaskRoute::class, emptyMap(), TaskRoute("", 0, null).deepLinks) {
        TaskScreenContent(navigationManager, onExit, expanded)(this, it)
    }
    composable(LessonResultRoute::class, emptyMap(), LessonResultRoute.deepLinks) {
        TaskResultContent(onResultDismissed, navigationManager)(this, it)
    }
    // The daily-streak and milestone results register no deep links, so only in-app navigation
    // reaches them.
    composable(DailyStreakResultRoute::class, emptyMap(), emptyList()) {
        DailyStreakResultContent(onResultDismissed)(this, it)
    }
    composable(MelbeRiaRoute::class, emptyMap(), emptyList()) {
        MelbeRiaContent(onResultDismissed)(this, it)
    }
}
