/*
 * Renders the password step of account registration, with a heading, two password fields, a
 * continue button and a loading dialog. Data flows one way. RegisterViewModel.uiState is collected
 * and passed through AyatScaffold as viewState to the content lambda. Each edit goes back through
 * updatePassword or updateVerifyPassword, and the button calls register. Moving on to the success
 * screen depends only on the view model's event stream, not on anything in the rendered state.
 */
package createaccount2

import ai.melrorex.android.core.designsystem.R as DesignSystemR
import ai.melrorex.android.feature.authentication.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import bottomsheet.AyatLoadingDialog
import app.designsystem.icons.AyatFrameButton
import app.designsystem.MelrorexTheme
import app.password.PasswordError
import app.password.getPasswordErrorMessage
import app.ui.base.AyatScaffold
import designsystem.textfield.AyatPasswordTextField
import app.designsystem.components.AyatTopBar
import app.ui.AyatTextView
import app.auth.viewmodel.RegisterViewModel

/**
 * Shows a stateless heading and hint text above the fields, placed left-aligned with small spacing
 * between the two texts.
 */
@Composable
private fun AccountPasswordDescription(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        AyatTextView(
            text = stringResource(R.string.secure_your_account),
            style = MelrorexTheme.typography.headlineLarge.copy(
                color = MelrorexTheme.extendedColors.headlineText, fontSize = 24.sp
            )
        )
        AyatTextView(
            text = stringResource(R.string.make_sure_at_least_6_characters), style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.extendedColors.bodyText,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
        )
    }
}

/**
 * Callers pass only the navigation callbacks. The view model comes from Hilt by default, and tests
 * or previews can inject a different one.
 */
@Composable
fun AccountPasswordScreen(
    onNavigateBack: () -> Unit,
    onNavigateCreateAccountSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RegisterViewModel = hiltViewModel()
) {
    // Wrapping the callbacks with rememberUpdatedState lets the long-lived LaunchedEffect and top
    // bar call the latest lambdas. Without it they would call the ones captured at the first
    // composition.
    val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
    val currentOnNavigateCreateAccountSuccess by rememberUpdatedState(onNavigateCreateAccountSuccess)
    // Each new uiState value triggers recomposition, so the fields, button and dialog always
    // reflect the view model's latest state.
    val uiState by viewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()

    // Keying on Unit starts collection once and keeps it running for as long as the screen is
    // composed. It is cancelled when the screen leaves composition, so events are not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        // Every delivered event triggers navigation to the success screen, and the event's
        // contents are not inspected.
        viewModel.event.collectEvents { currentOnNavigateCreateAccountSuccess() }
    }

    AyatScaffold(
        uiState = uiState,
        { viewState, innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .padding(horizontal = MelrorexTheme.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this scrolling column all the height left over after the
                // button. The button stays pinned at the bottom while the text and fields scroll
                // when space is short.
                Column(
                    modifier = Modifier
                        .padding(vertical = MelrorexTheme.spacing.small)
                        .weight(1f)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
                    horizontalAlignment = Alignment.Start
                ) {
                    AccountPasswordDescription()
                    PasswordsContainer(
                        password = viewState.password,
                        isInvalidPassword = viewState.isInvalidPassword,
                        onPasswordChange = viewModel::updatePassword,
                        verifyPassword = viewState.verifyPassword,
                        isInvalidVerifyPassword = viewState.isInvalidVerifyPassword,
                        onVerifyPasswordChange = viewModel::updateVerifyPassword,
                        passwordError = viewState.passwordError,
                        verifyPasswordError = viewState.verifyPasswordError,
                        modifier = Modifier.padding(top = MelrorexTheme.spacing.medium)
                    )
                }

                val continueText = stringResource(DesignSystemR.string.continue_).uppercase()
                // The button needs both fields to be non-empty and checks nothing else, such as
                // length or whether the two match. For example, "abc123" with an empty confirm
                // field leaves it disabled, while "a" and "b" enable it.
                val isEnabled = viewState.password.isNotEmpty() && viewState.verifyPassword.isNotEmpty()

                AyatFrameButton(
                    text = continueText, onClick = viewModel::register, modifier = Modifier
                        .padding(vertical = MelrorexTheme.spacing.medium)
                        .fillMaxWidth()
                        .height(56.dp), enabled = isEnabled
                )
            }

            // The dialog's dismiss handler is empty, so dismiss requests have no effect here. The
            // dialog disappears only when showLoadingDialog becomes false.
            if (viewState.showLoadingDialog) {
                AyatLoadingDialog(
                    message = stringResource(R.string.creating_an_account_),
                    onDismiss = {}
                )
            }
        },
        modifier = modifier.fillMaxSize(),
        true,
        topBar = { AyatTopBar(onState = currentOnNavigateBack) }
    )
}

/**
 * Takes all values and callbacks from the caller and holds no state of its own.
 */
@Composable
private fun PasswordsContainer(
    password: String,
    isInvalidPassword: Boolean,
    onPasswordChange: (String) -> Unit,
    verifyPassword: String,
    isInvalidVerifyPassword: Boolean,
    onVerifyPasswordChange: (String) -> Unit,
    passwordError: PasswordError?,
    verifyPasswordError: PasswordError?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        AyatPasswordTextField(
            value = password,
            onValueChange = onPasswordChange,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.password),
            errorText = getPasswordErrorMessage(passwordError ?: PasswordError.NO_ERROR),
            isError = isInvalidPassword
        )

        AyatPasswordTextField(
            value = verifyPassword,
            onValueChange = onVerifyPasswordChange,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.confirm_password),
            errorText = getPasswordErrorMessage(verifyPasswordError ?: PasswordError.NO_ERROR),
            isError = isInvalidVerifyPassword
        )
    }
}
