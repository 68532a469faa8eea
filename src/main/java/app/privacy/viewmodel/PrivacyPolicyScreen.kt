/*
 * Shows the privacy policy screen by collecting the view model's UI state and handing it to a
 * scaffold along with a top bar, a loading skeleton, a retry callback and a content lambda. The
 * content lambda receives a PrivacyPolicyViewState and renders its content string as HTML source.
 * Retry calls the view model's getPrivacyPolicy again.
 */
package app.privacy.viewmodel

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.components.AyatHtmlSourceContent
import privacystate.PrivacyPolicyViewState
import ui.profile.components.ProfileSettingsTopBar
import ui.profile.components.ProfileSupportContentSkeleton
import app.ui.base.AyatScaffold

@Composable
fun PrivacyPolicyScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PrivacyPolicyViewModel = hiltViewModel()
) {
    // The by delegate unwraps the State, so each new StateFlow value recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()

    // Only the outer modifier fills the size; the skeleton and the content apply just the
    // scaffold's inner padding.
    AyatScaffold(
        uiState = uiState,
        topBar = {
            ProfileSettingsTopBar(title = stringResource(R.string.privacy_policy), onBack = onBack)
        },
        skeleton = { innerPadding ->
            ProfileSupportContentSkeleton(modifier = Modifier.padding(innerPadding))
        },
        onRetry = viewModel::getPrivacyPolicy,
        modifier = modifier.fillMaxSize(),
        content = { viewState: PrivacyPolicyViewState, innerPadding ->
            AyatHtmlSourceContent(
                htmlSource = viewState.content,
                modifier = Modifier.padding(innerPadding),
            )
        },
    )
}
