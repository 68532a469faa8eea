package rennotia

import ai.melrorex.android.feature.intro.navigation.IntroGraph
import ai.melrorex.android.feature.intro.navigation.route.SurveyQuestionsRoute
import androidx.navigation.navOptions
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager

// The index selects which navigation action this callback performs.
internal class SurveyNavigationAction(
    val navigator: NavigationManager,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        // Indexes 0 and 1 both open SurveyQuestionsRoute; any other index restores results with
        // processKey set to false instead.
        when (index) {
            0 -> {
                navigator.navigateTo(
                    SurveyQuestionsRoute,
                    navOptions {
                        // Pops the destinations above the IntroGraph entry and keeps the entry, so
                        // the survey keeps the intro start's IntroViewModel.
                        popUpTo(IntroGraph)
                    },
                )
            }
            1 -> {
                navigator.navigateTo(
                    SurveyQuestionsRoute,
                    navOptions {
                        popUpTo(IntroGraph) {
                            inclusive = true
                        }
                    },
                )
            }
            else -> {
                navigator.restoreResults(
                    mapOf(
                        "processKey" to false,
                    )
                )
            }
        }
    }
}
