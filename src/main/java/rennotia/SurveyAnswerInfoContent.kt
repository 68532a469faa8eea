package rennotia

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.intro.navigation.IntroGraph
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.intro.IntroViewModel
import app.intro.SurveyAnswerInfoScreen

/**
 * The picked answer's info; both back and its button return to the questions.
 */
internal class SurveyAnswerInfoContent(
    private val navigator: NavigationManager
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val parentEntry = remember(entry) {
            navigator.navController.getBackStackEntry(IntroGraph)
        }
        // The graph's IntroViewModel holds the answer whose info is shown.
        val viewModel = hiltViewModel<IntroViewModel>(parentEntry)
        SurveyAnswerInfoScreen(
            onNavigateBack = { navigator.navigateUp() },
            onNavigateToSurveyQuestions = { navigator.navigateUp() },
            viewModel = viewModel
        )
    }
}
