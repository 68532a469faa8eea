/*
 * Builds the email and password sign-in screen plus a Google sign-in button, and wires them to a
 * LoginViewModel. SignInScreen collects the view model's state and hands slices of it down to
 * small stateless composables, which report edits and clicks back through view model method
 * references. One-off events from the view model are collected once in a LaunchedEffect and turned
 * into navigation. Google sign-in runs through a credential helper obtained from a Hilt entry
 * point, and its result goes back to the view model through success and failure callbacks.
 */
package app.login

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.MelrorexTheme
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import app.designsystem.components.AyatTopBar
import app.designsystem.icons.AyatFrameButton
import app.designsystem.icons.AyatFrameIconButton
import designsystem.textfield.AyatIconTextField
import designsystem.textfield.AyatPasswordTextField
import bottomsheet.AyatLoadingDialog
import authentication.components.OrContinueDivider
import app.password.PasswordError
import app.password.getPasswordErrorMessage
import globalstate.GlobalStateEntryPoint as GoogleIdentityEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import analytics.ActionEvent
import ai.melrorex.android.feature.authentication.R
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

@Composable
fun SignInScreen(
    onNavigateBack: () -> Unit,
    onNavigateForgetPassword: () -> Unit,
    onNavigateMain: () -> Unit,
    onNavigateToNoGoogleAccount: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // Keep the latest callbacks without restarting the effect below.
    val navBack by rememberUpdatedState(onNavigateBack)
    // Held as a State object rather than unwrapped with `by`, so the holder itself is what gets
    // handed to the event collector below, not a snapshot of the lambda.
    val navMain = rememberUpdatedState(onNavigateMain)
    val navForgot by rememberUpdatedState(onNavigateForgetPassword)
    // Same as navMain: the State holder is passed on, so a newer callback from a recomposition
    // stays reachable through it.
    val navNoGoogle = rememberUpdatedState(onNavigateToNoGoogleAccount)
    // Each new emission of viewModel.state recomposes the screen, so everything drawn below
    // reflects the latest emitted state.
    val uiState by viewModel.state.collectAsState()
    val verticalScrollState = rememberScrollState()

    // The Unit key means this starts once when the screen enters composition and is cancelled when
    // it leaves. It is not restarted when the navigation callbacks change, which is why they are
    // wrapped with rememberUpdatedState above.
    LaunchedEffect(Unit) {
        viewModel.event.collectEvents(
            AuthEventCollector(
                navMain,
                navNoGoogle, null
            ) as suspend (ActionEvent) -> Unit
        )
    }
    // The content lambda receives viewState and innerPadding, and every field read below comes
    // from viewState rather than from uiState directly.
    AyatScaffold(
        uiState = uiState,
        { viewState, innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .padding(horizontal = MelrorexTheme.spacing.medium),
                contentAlignment = Alignment.TopStart,
            ) {
                // Splits the height in two: the weighted inner column takes whatever space remains
                // and scrolls, so the continue button below it stays outside the scroll area.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Content that should scroll
                    Column(
                        modifier = Modifier
                            .weight(1f) // Takes up all available space
                            .verticalScroll(verticalScrollState),
                        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
                        horizontalAlignment = Alignment.Start
                    ) {

                        HeaderDescription()
                        // Stateless inputs: values and error flags come from viewState, and every
                        // keystroke goes straight to updateEmail or updatePassword.
                        InputFields(
                            email = viewState.email,
                            isInvalidEmail = viewState.isInvalidEmail,
                            isInvalidPassword = viewState.isInvalidPassword,
                            password = viewState.password,
                            passwordError = viewState.passwordError,
                            onEmailChange = viewModel::updateEmail,
                            onPasswordChange = viewModel::updatePassword,
                        )
                        // navForgot is read through its delegate at composition time, so each
                        // recomposition passes the newest forget-password callback.
                        ForgetPassword(
                            onClick = navForgot,
                        )
                        OrContinueDivider(
                            modifier = Modifier.padding(top = MelrorexTheme.spacing.extraLarge)
                        )
                        // The view model method references receive the Google credential or the
                        // failure exception.
                        ThirdPartySignIn(
                            onGoogleSignInSuccess = viewModel::onGoogleSignInSuccess,
                            onGoogleSignInFailure = viewModel::onGoogleSignInFailure,
                        )
                    }
                    // Calculate if form is valid for button enablement
                    val isFormValid = viewState.email.isNotEmpty() &&
                            viewState.password.isNotEmpty()

                    // Enabled only when both fields are non-empty: email "a" with an empty
                    // password leaves it disabled. No format check is applied here.
                    AyatFrameButton(
                        text = stringResource(ai.melrorex.android.core.designsystem.R.string.continue_).uppercase(),
                        onClick = viewModel::makeLogin,
                        modifier = Modifier
                            .padding(vertical = MelrorexTheme.spacing.medium)
                            .fillMaxWidth()
                            .height(56.dp),
                        enabled = isFormValid
                    )
                }
                // Show loading dialog
                if (viewState.showLoadingDialog) {
                    // Placed inside the Box after the Column, and composed only while
                    // showLoadingDialog is true in the current state.
                    AyatLoadingDialog(
                        message = stringResource(R.string.sign_in_),
                    )
                }
            }
        },
        modifier = modifier.fillMaxSize(),
        true,
        topBar = { AyatTopBar(onState = navBack) },
    )
}

/**
 * Renders the two text fields from the values passed in and holds no state of its own, so all
 * changes must round-trip through the callbacks.
 */
@Composable
private fun InputFields(
    email: String,
    password: String,
    passwordError: PasswordError,
    isInvalidEmail: Boolean,
    isInvalidPassword: Boolean,
    onPasswordChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The invalid-email text is resolved on every composition, and isError carries the flag
        // from state.
        AyatIconTextField(
            modifier = Modifier.fillMaxWidth(),
            value = email,
            onValueChange = onEmailChange,
            label = stringResource(R.string.email),
            errorText = stringResource(R.string.invalid_email),
            isError = isInvalidEmail,
        )
        // getPasswordErrorMessage turns the PasswordError value into the text shown with the
        // field.
        AyatPasswordTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MelrorexTheme.spacing.medium),
            value = password,
            onValueChange = onPasswordChange,
            label = stringResource(R.string.password),
            errorText = getPasswordErrorMessage(passwordError),
            isError = isInvalidPassword
        )
    }
}

/**
 * The explicit font sizes in the two copy() calls override whatever size the theme styles carry.
 */
@Composable
private fun HeaderDescription(
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        AyatTextView(
            modifier = Modifier.padding(top = MelrorexTheme.spacing.small),
            text = stringResource(R.string.welcome_back),
            style = MelrorexTheme.typography.headlineLarge.copy(
                color = MelrorexTheme.extendedColors.textPrimary,
                fontSize = 24.sp
            )
        )

        AyatTextView(
            modifier = Modifier.padding(top = MelrorexTheme.spacing.small),
            text = stringResource(R.string.lets_pick_up_your_learning),
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.extendedColors.textSecondary,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
        )
    }
}

@Composable
private fun ForgetPassword(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The full-width Box gives the TextButton room to align to the end edge instead of hugging the
    // start.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        TextButton(
            onClick = onClick,
            modifier = Modifier.align(Alignment.CenterEnd),
            content = {
                AyatTextView(
                    text = stringResource(R.string.forget_password),
                    style = MelrorexTheme.typography.bodyMedium.copy(color = MelrorexTheme.extendedColors.textPrimary),
                )
            },
        )
    }
}

@Composable
private fun ThirdPartySignIn(
    onGoogleSignInSuccess: (GoogleIdTokenCredential) -> Unit,
    onGoogleSignInFailure: (Exception?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The credential request below needs an Activity, so the current context is cast to one here.
    val context = LocalContext.current
    val activity = context as Activity
    // Coroutines launched in this scope are tied to this composable and are cancelled when it
    // leaves composition.
    val scope = rememberCoroutineScope()

    // remember keeps this lookup to one call per composition instance. It fetches the credential
    // helper from the application-level Hilt entry point, because this composable is not itself
    // injected.
    val googleCredentialHelper = remember {
        EntryPointAccessors.fromApplication(
            activity.applicationContext,
            GoogleIdentityEntryPoint::class.java
        ).googleIdentityManager()
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
        verticalAlignment = Alignment.Top,
    ) {
        AyatFrameIconButton(
            modifier = Modifier.weight(1f),  // Use weight to fill available space
            iconRes = R.drawable.ic_google_logo,
            containerColor = Color.White,
            contentColor = MelrorexTheme.extendedColors.buttonContent,
            contentPadding = PaddingValues(MelrorexTheme.spacing.medium),
            onClick = {
                scope.launch {
                    // Started inside scope.launch from the click handler. The outcome reaches the
                    // view model only through the onSuccess and onFailure callbacks, not through a
                    // return value.
                    googleCredentialHelper.requestCredentialWithCallbacks(
                        activity = activity,
                        onSuccess = onGoogleSignInSuccess,
                        onFailure = onGoogleSignInFailure
                    )
                }
            }
        )
    }

}
