/*
 * Shows the survey answer info screen from the view model's uiState. The scaffold passes each view
 * state and inner padding to SurveyInfoContent, which shows the current answer-info title and
 * image in centered bold text. System back and the top bar both use the same back callback.
 * Continue calls the survey questions callback.
 */
package app.intro

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.base.AyatScaffold
import app.designsystem.components.AyatTopBar
import designsystem.AyatTheme
import app.survey.SurveyInfoContent

@Composable
fun SurveyAnswerInfoScreen(
  onNavigateBack: () -> Unit,
  onNavigateToSurveyQuestions: () -> Unit,
  modifier: Modifier = Modifier,
  viewModel: IntroViewModel = hiltViewModel()
) {
  // Each new uiState emission recomposes the screen.
  val uiState by viewModel.uiState.collectAsState()
  // Handlers captured below call the newest lambdas even if the caller passes new ones on
  // recomposition.
  val currentOnNavigateToQuestions by rememberUpdatedState(onNavigateToSurveyQuestions)
  val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)

  // Catches system back while this screen is composed.
  BackHandler { currentOnNavigateBack() }

  AyatScaffold(
    uiState = uiState,
    { viewState, innerPadding ->
      SurveyInfoContent(
        textStyle = AyatTheme.typography.titleSmall.copy(
          color = AyatTheme.extendedColors.titleText,
          fontWeight = FontWeight.W700,
          textAlign = TextAlign.Center
        ),
        modifier = Modifier.padding(innerPadding),
        onContinue = currentOnNavigateToQuestions,
        text = viewState.currentAnswerInfoTitle,
        imageUrl = viewState.currentAnswerInfoImage,
      )
    },
    modifier = modifier.fillMaxSize(),
    topBar = {
      AyatTopBar(onState = currentOnNavigateBack)
    },
  )
}
