/*
 * Renders a splash screen that shows an update image, title and description from the
 * StartupViewModel state, with a button at the bottom that opens the state's update link. The view
 * model's uiState is collected as Compose state and passed to AyatScaffold. The scaffold hands its
 * state to the content, uses getAppVersionConfig as the retry action and uses a skeleton
 * composable. One-shot view model events are collected in a single LaunchedEffect by an
 * EventCollector built from the in-app-update and splash-close callbacks. A system back press
 * calls finishActivity.
 */
package app.session

import ai.melrorex.android.feature.splash.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.icons.AyatFrameButton
import lambdaadapter.asSuspend
import app.ui.AyatTextView
import app.ui.base.AyatScaffold

@Composable
fun SplashScreen(
    finishActivity: () -> Unit,
    launchInAppUpdate: (String, String, String, String, Boolean) -> Unit,
    handleSplashClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: StartupViewModel = hiltViewModel()
) {
    // Each new value from the view model's flow triggers recomposition, and the scaffold receives
    // the whole value.
    val uiState by viewModel.uiState.collectAsState()
    // The callbacks are wrapped with rememberUpdatedState because the effect below starts only
    // once and would otherwise keep the lambdas from the first composition; the holder always
    // returns the one from the latest recomposition.
    val currentLaunchInAppUpdate = rememberUpdatedState(launchInAppUpdate)
    // Unlike its neighbours, this one is read through by, so the back handler calls the current
    // lambda directly; the other two stay State holders so the collector can read their latest
    // value when it runs.
    val currentOnExitApp by rememberUpdatedState(finishActivity)
    val currentHandleSplashClose = rememberUpdatedState(handleSplashClose)
    val uriHandler = LocalUriHandler.current

    BackHandler { currentOnExitApp() }

    // Keyed on Unit, the collection starts once when the screen enters composition, is cancelled
    // when it leaves, and is not restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.event.collectEvents(EventCollector(currentLaunchInAppUpdate, currentHandleSplashClose, null).asSuspend())
    }

    // Retry calls getAppVersionConfig on the view model, and splashLambda supplies the skeleton
    // composable.
    AyatScaffold(
        uiState = uiState,
        content = { state, innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .padding(MelrorexTheme.spacing.large),
                contentAlignment = Alignment.TopStart
            ) {
                // Centered section
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // requiredSize fixes the image at 200 dp and ignores smaller incoming
                    // constraints from the column.
                    AyatAsyncImage(
                        imageUrl = state.inAppUpdateImage,
                        modifier = Modifier.requiredSize(200.dp),
                    )
                    AyatTextView(
                        text = state.inAppUpdateTitle,
                        style = MelrorexTheme.typography.bodyLarge.copy(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.W700,
                            color = MelrorexTheme.colorScheme.onBackground,
                            textAlign = TextAlign.Center,
                        ),
                        modifier = Modifier.padding(top = MelrorexTheme.spacing.medium)
                    )
                    AyatTextView(
                        text = state.inAppUpdateDescription,
                        style = MelrorexTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Center,
                            color = MelrorexTheme.colorScheme.onSurfaceVariant,
                        ),
                        modifier = Modifier.padding(top = MelrorexTheme.spacing.small)
                    )
                }
                // Bottom button
                AyatFrameButton(
                    text = stringResource(R.string.update_ayat),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    onClick = { uriHandler.openUri(state.inAppUpdateLink) }
                )
            }
        },
        modifier = modifier,
        onRetry = viewModel::getAppVersionConfig,
        skeleton = SplashScreenComposables.splashLambda
    )
}
