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
                        // inclusive = true pops the IntroGraph entry itself too, not only the
                        // destinations above it.
                        popUpTo(IntroGraph) {
                            inclusive = true
                        }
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
