/*
 * Renders the welcome screen from WelcomeViewModel state: an image, a title and a description
 * grouped in the middle, with two full-width buttons at the bottom. The view model's StateFlow is
 * collected and handed to AyatScaffold, which passes a state and inner padding back into the
 * content lambda that draws the layout. The get-started button calls the intro callback directly.
 * The already-have-an-account button first records an analytics event and then calls the sign-in
 * callback. ButtonsContainer only lays out the two buttons and keeps no state of its own.
 */
package welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.AyatLocalAnalytics
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.ImageContentScale
import app.designsystem.icons.AyatFrameButton
import onboarding.OnboardingEvent
import app.ui.AyatTextView
import app.ui.base.AyatScaffold

@Composable
fun WelcomeScreen(
    onNavigateToSignIn: () -> Unit,
    onNavigateToIntro: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: WelcomeViewModel = hiltViewModel(),
) {

    // Collecting here recomposes the screen each time the view model publishes a new UiState,
    // beginning with its Loading value.
    val uiState by viewModel.state.collectAsState()
    // Holds the latest onNavigateToIntro from the caller; its value is read when ButtonsContainer
    // is composed below.
    val onGetStarted = rememberUpdatedState(onNavigateToIntro)
    val analytics = AyatLocalAnalytics.current
    AyatScaffold(
        uiState = uiState,
        modifier = modifier
            .fillMaxSize(),
        content = { state,innerPadding ->

        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(MelrorexTheme.spacing.medium),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {


            // With SpaceBetween and three children, this zero-height spacer takes the top edge and
            // the buttons take the bottom edge, so the inner column sits centered between them.
            Spacer(Modifier.height(0.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Fixed 200dp box; the NONE scale kind is passed to AyatAsyncImage unchanged.
                AyatAsyncImage(
                    imageUrl = state.imageUrl,
                    modifier= Modifier.size(200.dp),
                    kind = ImageContentScale.NONE

                )

                AyatTextView(
                    text = state.title,
                    style = MelrorexTheme.typography.titleMedium.copy(
                        color = MelrorexTheme.extendedColors.textPrimary,
                        fontWeight = FontWeight.ExtraBold
                    ),
                    modifier = Modifier
                        .padding(top= MelrorexTheme.spacing.medium)
                )

                // Overrides the theme body style with a fixed 18sp size and centered alignment.
                AyatTextView(
                    text = state.description,
                    style = MelrorexTheme.typography.bodyMedium.copy(
                        color = MelrorexTheme.extendedColors.textSecondary,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .padding(top= MelrorexTheme.spacing.small)
                )
            }

            // The sign-in handler is remembered with analytics and onNavigateToSignIn as keys, so
            // a new lambda is built only when one of them changes; it tracks
            // OnboardingAlreadyHaveAccount first and then navigates.
            ButtonsContainer(
                onGetStarted = onGetStarted.value,
                onAlreadyHaveAccount = remember(analytics, onNavigateToSignIn) {
                    { analytics.track(OnboardingEvent.OnboardingAlreadyHaveAccount); onNavigateToSignIn() }
                },
            )
        }
    })

}
/**
 * Stacks the primary button above the secondary one, both full width and 56dp tall; the caller
 * supplies both click handlers.
 */
@Composable
private fun ButtonsContainer(
    onGetStarted: () -> Unit,
    onAlreadyHaveAccount: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        AyatFrameButton(
            text= stringResource(ai.melrorex.android.feature.intro.R.string.get_started),
            onClick = onGetStarted,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
        )

        // The secondary look comes from the overridden container and content colors. Top padding
        // comes before height in the chain, so the gap is added outside and the button itself
        // stays 56dp.
        AyatFrameButton(
            text=stringResource(ai.melrorex.android.core.designsystem.R.string.i_already_have_an_account),
            onClick = onAlreadyHaveAccount,
            modifier= Modifier
                .fillMaxWidth()
                .padding(top = MelrorexTheme.spacing.medium)
                .height(56.dp),
            containerColor = MelrorexTheme.extendedColors.secondaryContainer,
            contentColor = MelrorexTheme.extendedColors.textPrimary
        )
    }
}
