/*
 * Shows an onboarding info page before the survey. A Hilt-provided IntroViewModel supplies the ui
 * state to the scaffold, the page text and image, and the retry action. Continue goes to the
 * survey questions and the top bar goes back.
 */
package renranor

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import designsystem.AppTheme
import app.intro.IntroViewModel
import app.ui.base.AyatScaffold
import app.survey.SurveyInfoContent
import app.designsystem.components.AyatTopBar

@Composable
fun RennoTiaScreen(
    onNavigateBack: () -> Unit,
    onNavigateToSurveyQuestions: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: IntroViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time uiState emits, and the scaffold receives the
    // new value.
    val uiState by viewModel.uiState.collectAsState()
    // rememberUpdatedState keeps the latest callbacks, so the content and top bar call the newest
    // navigation lambdas even when the caller passes new ones.
    val currentOnNavigateToSurveyQuestions by rememberUpdatedState(onNavigateToSurveyQuestions)
    val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)

    // getOnboardingPage is called twice per composition, once for the text and once for the image,
    // and a null page gives empty strings for both. Retry calls getQuestions. The bottom bar is
    // left empty.
    AyatScaffold(
        uiState = uiState,
        content = { _, innerPadding ->
            SurveyInfoContent(
                textStyle = AppTheme.typography.labelLarge.copy(
                    color = AppTheme.extendedColors.subtle,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                ),
                onContinue = currentOnNavigateToSurveyQuestions,
                text = viewModel.getOnboardingPage()?.bubble ?: "",
                modifier = Modifier.padding(innerPadding),
                imageUrl = viewModel.getOnboardingPage()?.image ?: "",
            )
        },
        modifier = modifier.fillMaxSize(),
        onRetry = viewModel::getQuestions,
        bottomBar = {},
        topBar = {
            AyatTopBar(onState = currentOnNavigateBack)
        }
    )

}
