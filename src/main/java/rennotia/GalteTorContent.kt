/*
 * Hosts the preparing-lesson destination. On each composition it looks up the intro graph's back
 * stack entry and scopes IntroViewModel to that entry, so this screen shares one view model with
 * the graph's other destinations. It then gives GalteTorScreen its navigation callbacks.
 */
package rennotia

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.intro.navigation.IntroGraph
import ai.melrorex.android.feature.task.navigation.route.TaskRoute.TaskStarterType
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.intro.IntroViewModel
import galteTor.GalteTorScreen
import ui.taskgraph.navigateToTask

/**
 * The preparing-lesson screen: after the page's time it opens the first lesson, or the sign-in
 * promote when there is none.
 */
internal class GalteTorContent(
    private val navigator: NavigationManager,
    private val onNavigateToGarteTor: () -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Keyed on entry, so the lookup runs again only when the destination's entry changes.
        // getBackStackEntry throws if IntroGraph is not on the back stack.
        val parentEntry = remember(entry) {
            navigator.navController.getBackStackEntry(IntroGraph)
        }
        // Scoped to the graph's entry rather than to entry, so its state outlives this
        // destination.
        val viewModel = hiltViewModel<IntroViewModel>(parentEntry)
        // A chosen lesson opens the task screen with the ONBOARDING starter type.
        GalteTorScreen(
            onNavigateCreateAccount = onNavigateToGarteTor,
            onNavigateTask = { lessonId -> navigator.navigateToTask(lessonId, TaskStarterType.ONBOARDING) },
            onBack = onBack,
            viewModel = viewModel
        )
    }
}
