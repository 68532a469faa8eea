/*
 * Shows the terms of service screen. It collects the view model's UI state and hands it to
 * AyatScaffold, together with the HTML content lambda, the skeleton lambda, a top bar with the
 * back action, and the view model's reload as the retry action.
 */
package app.constants

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.base.AyatScaffold
import ui.profile.components.ProfileSettingsTopBar

@Composable
fun TermsOfServiceScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: TermsOfServiceViewModel = hiltViewModel(),
) {
    // The view model starts loading in its init, so the first value collected here is Idle.
    val state by viewModel.state.collectAsState()

    // onRetry reruns the same load that init started.
    AyatScaffold(
        uiState = state,
        content = TermsOfServiceComposables.contentLambda,
        modifier = modifier.fillMaxSize(),
        onRetry = viewModel::getTermsOfService,
        skeleton = TermsOfServiceComposables.skeletonLambda,
        topBar = {
            ProfileSettingsTopBar(
                onBack = onBack,
                title = stringResource(R.string.terms_of_service),
            )
        },
    )
}
