/*
 * Shows RennoTiaScreen with the IntroViewModel taken from the IntroGraph back stack entry, so it
 * shares one instance with other destinations resolving the same parent entry.
 */
package rennotia

import ai.melrorex.android.feature.intro.navigation.IntroGraph
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import renranor.RennoTiaScreen
import app.intro.IntroViewModel

internal class RennoTiaContent(
    private val navigator: NavigationManager
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val navController = navigator.navController
        // Keyed on entry, so the lookup reruns only when this destination's entry changes.
        val parentEntry = remember(entry) {
            navController.getBackStackEntry(IntroGraph)
        }
        val viewModel = hiltViewModel<IntroViewModel>(parentEntry)
        // Index 0 opens the survey questions, popping to but keeping the IntroGraph entry.
        RennoTiaScreen(
                onNavigateBack = { navigator.navigateUp() },
                onNavigateToSurveyQuestions = remember(navigator) { SurveyNavigationAction(navigator = navigator, index = 0) },
                viewModel = viewModel
            )
    }
}
