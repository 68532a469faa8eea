package rennotia

import ai.melrorex.android.feature.intro.navigation.IntroGraph
import ai.melrorex.android.feature.intro.navigation.route.GalteTorRoute
import ai.melrorex.android.feature.intro.navigation.route.SurveyAnswerInfoRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navOptions
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import app.intro.IntroViewModel
import app.intro.SurveyQuestionsScreen

internal class SurveyQuestionsContent(
    private val navigator: NavigationManager,
    private val onBack : () -> Unit
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val navController = navigator.navController
        // getBackStackEntry throws if IntroGraph is not on the back stack; remember reruns the
        // lookup only for a new entry.
        val parentEntry = remember(entry) {
            navController.getBackStackEntry(IntroGraph)
        }
        // Using the graph entry as owner gives the same IntroViewModel instance the other intro
        // screens use, so survey answers persist across them.
        val viewModel = hiltViewModel<IntroViewModel>(parentEntry)
        SurveyQuestionsScreen(
            onNavigateBack = onBack,
            onNavigateGalteTor = {
                navigator.navigateTo(
                    GalteTorRoute,
                    navOptions {
                        // Clearing the survey above the IntroGraph entry keeps back from returning
                        // into it, and keeps the entry's IntroViewModel, which holds the first
                        // lesson's id; the info route below adds no options and leaves the stack
                        // intact.
                        popUpTo(IntroGraph)
                    },
                )
            },
            onNavigateAnswerInfo = {
                navigator.navigateTo(
                    SurveyAnswerInfoRoute,
                    null,
                )
            },
            viewModel = viewModel
        )
    }
}
