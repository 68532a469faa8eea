/*
 * Registers the task navigation graph and gives a helper that opens a task screen by id, lesson
 * section type and starter type.
 */
package ui.taskgraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.navOptions
import androidx.navigation.navigation
import ai.melrorex.android.feature.task.navigation.graph.TaskGraph
import ai.melrorex.android.feature.task.navigation.route.TaskRoute
import ai.melrorex.android.feature.task.navigation.route.TaskRoute.TaskStarterType
import sections.SectionType
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager

fun NavGraphBuilder.taskGraph(
    navigationManager: NavigationManager,
    lessonResultRoute: () -> Unit,
    onMiniAppsClicked: (Any?) -> Unit,
    expanded: Boolean
) {
    // The start destination uses an empty type, id 0 and no starter type; taskRoutes builds the
    // graph's destinations from the same callbacks and expanded flag.
    navigation<TaskGraph>(
        startDestination = TaskRoute("", 0, null),
        builder = { taskRoutes(navigationManager, lessonResultRoute, expanded, onMiniAppsClicked) },
    )
}

/**
 * launchSingleTop follows expanded, so with the default false each call pushes a new task entry
 * even when the same route is already on top.
 */
fun NavigationManager.navigateToTask(
    taskId: Int,
    starterType: TaskStarterType,
    lessonSectionTypeKey: String = SectionType.LESSON.key,
    expanded: Boolean = false
) = navigateTo(
    TaskRoute(type = lessonSectionTypeKey, id = taskId, starterType),
    navOptions { launchSingleTop = expanded }
)
