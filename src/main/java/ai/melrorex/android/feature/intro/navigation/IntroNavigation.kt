package ai.melrorex.android.feature.intro.navigation

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.intro.navigation.route.GalteTorRoute
import ai.melrorex.android.feature.intro.navigation.route.RennoTiaRoute
import ai.melrorex.android.feature.intro.navigation.route.SurveyAnswerInfoRoute
import ai.melrorex.android.feature.intro.navigation.route.SurveyQuestionsRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import rennotia.GalteTorContent
import rennotia.RennoTiaContent
import rennotia.SurveyAnswerInfoContent
import rennotia.SurveyQuestionsContent

/**
 * The intro survey graph: its start (RennoTia), the questions, an answer's info and the
 * preparing-lesson screen, which share one IntroViewModel through the graph's entry. Back on the
 * first question and on the preparing screen runs [onNavigateBack].
 */
fun NavGraphBuilder.introGraph(
    navigationManager: NavigationManager,
    onNavigateToGarteTor: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    navigation<IntroGraph>(startDestination = RennoTiaRoute) {
        composable<RennoTiaRoute>(deepLinks = RennoTiaRoute.deepLinks) {
            RennoTiaContent(navigationManager).invoke(this, it)
        }
        composable<SurveyQuestionsRoute>(deepLinks = SurveyQuestionsRoute.deepLinks) {
            SurveyQuestionsContent(navigationManager, onNavigateBack).invoke(this, it)
        }
        composable<SurveyAnswerInfoRoute>(deepLinks = SurveyAnswerInfoRoute.deepLinks) {
            SurveyAnswerInfoContent(navigationManager).invoke(this, it)
        }
        composable<GalteTorRoute>(deepLinks = GalteTorRoute.deepLinks) {
            GalteTorContent(navigationManager, onNavigateToGarteTor, onNavigateBack).invoke(this, it)
        }
    }
}
