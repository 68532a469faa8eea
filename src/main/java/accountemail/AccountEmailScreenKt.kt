/*
 * Renders the email step of registration. It collects RegisterViewModel's uiState and shows a
 * greeting with the user's name, an email field that sends each edit to the view model and flags
 * invalid input, a Google sign-in button, and a Continue button pinned below the scrolling
 * content. One-off events from viewModel.event are collected once for the screen's lifetime and
 * handed to CheckEmailLambda together with three navigation callbacks. Google sign-in uses a
 * manager looked up through a Hilt entry point and reports its result back to the view model.
 */
package accountemail

import ai.melrorex.android.core.designsystem.R as DesignSystemR
import ai.melrorex.android.feature.authentication.R
import android.app.Activity
import app.auth.viewmodel.RegisterViewModel
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatTopBar
import app.designsystem.icons.AyatFrameButton
import app.designsystem.icons.AyatFrameIconButton
import designsystem.textfield.AyatIconTextField
import globalstate.GlobalStateEntryPoint as GoogleIdentityEntryPoint
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import authentication.components.OrContinueDivider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

@Composable
fun AccountEmailScreen(
    onNavigateBack: () -> Unit,
    onNavigateAccountPassword: () -> Unit,
    onNavigateEmailExist: () -> Unit,
    onNavigateMain: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RegisterViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // These callbacks are wrapped in rememberUpdatedState because the event collector below
    // outlives individual recompositions. Reading .value then yields whatever lambda the caller
    // passed most recently, not the one captured when collection started.
    val currentOnNavigateBack = rememberUpdatedState(onNavigateBack)
    val currentOnNavigateAccountPassword = rememberUpdatedState(onNavigateAccountPassword)
    val currentOnNavigateEmailExist = rememberUpdatedState(onNavigateEmailExist)
    val currentOnNavigateMain = rememberUpdatedState(onNavigateMain)
    val scrollState = rememberScrollState()

    // With Unit as the key, collection starts once when the screen enters composition and is not
    // restarted on recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.event.collectEvents(
            CheckEmailLambda(currentOnNavigateAccountPassword, currentOnNavigateEmailExist, currentOnNavigateMain)
        )
    }
    // AyatScaffold supplies the current viewState and the padding its top bar needs. The outer
    // column applies that padding before the horizontal spacing, so content never sits under the
    // bar.
    AyatScaffold(
        uiState = uiState,
        content = { viewState, padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .padding(horizontal = MelrorexTheme.spacing.c),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.b)
            ) {
                // Main content column that will scroll
                Column(
                    modifier = Modifier
                        .padding(vertical = MelrorexTheme.spacing.b)
                        .weight(1f)
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.c)
                ) {
                    // The weighted column above takes all height left over after the Continue
                    // button, so only this block scrolls while the button stays visible. The
                    // button is enabled only when viewState.email is not empty, whatever its
                    // validity.
                    AccountEmailDescription(viewState.userName)
                    AccountEmail(viewState.email, viewState.isInvalidEmail, viewModel::updateEmail)
                    // The fixed 120dp top padding pushes the Google section well below the email
                    // field inside the scrolling column.
                    ThirdPartyContainer(viewModel::onGoogleSignInSuccess, viewModel::onGoogleSignInFailure, Modifier.padding(top = 120.dp))
                }

                // Button that remains fixed at the bottom
                AyatFrameButton(
                    text = stringResource(DesignSystemR.string.continue_).uppercase(),
                    enabled = viewState.email.isNotEmpty(),
                    onClick = viewModel::submitEmail,
                    modifier = Modifier
                        .padding(vertical = MelrorexTheme.spacing.c)
                        .fillMaxWidth()
                        .height(56.dp)
                )
            }
        },
        modifier = modifier.fillMaxSize(),
        true,
        topBar = {
            AyatTopBar(
                onState = currentOnNavigateBack.value
            )
        },
    )
}

/**
 * This field is stateless: it shows mail from the view model and forwards every keystroke through
 * onValueChange. The invalid flag decides whether the error state is shown.
 */
@Composable
private fun AccountEmail(
    mail: String,
    invalid: Boolean,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    AyatIconTextField(
        value = mail,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = stringResource(id = R.string.email_address),
        errorText = stringResource(id = R.string.invalid_email),
        isError = invalid
    )
}

/**
 * The name is inserted as the format argument of the whats_your_email_address string resource.
 */
@Composable
private fun AccountEmailDescription(name: String, modifier: Modifier = Modifier) {
    AyatTextView(
        modifier = modifier.padding(top = MelrorexTheme.spacing.b),
        text = stringResource(R.string.whats_your_email_address, name),
        style = MelrorexTheme.typography.headlineLarge.copy(
            fontSize = 24.sp,
            color = MelrorexTheme.extendedColors.F
        )
    )
}

@Composable
private fun ThirdPartyContainer(
    onGoogleSuccess: (GoogleIdTokenCredential) -> Unit,
    onGoogleFailure: (Exception?) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The composition's context must be an Activity, because the credential request needs one. Any
    // other context type makes this cast throw.
    val activity = context as Activity
    val scope = rememberCoroutineScope()
    // remember keeps the entry-point lookup from running again on every recomposition of this
    // container.
    val googleIdentityManager = remember {
        EntryPointAccessors.fromApplication(
            activity.applicationContext,
            GoogleIdentityEntryPoint::class.java
        ).googleIdentityManager()
    }

    // Main content column
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.c)
    ) {
        // Divider
        OrContinueDivider()

        // Google button
        AyatFrameIconButton(
            iconRes = R.drawable.ic_google_logo,
            onClick = {
                scope.launch {
                    // The request runs in a scope tied to this composable, so it is cancelled if
                    // the container leaves composition. Success passes the
                    // GoogleIdTokenCredential, and failure passes a possibly null exception, to
                    // the view model handlers.
                    googleIdentityManager.requestCredentialWithCallbacks(activity, onGoogleSuccess, onGoogleFailure)
                }
            },
            containerColor = Color.White,
            contentColor = MelrorexTheme.extendedColors.z,
            modifier = Modifier.fillMaxWidth().padding(top = MelrorexTheme.spacing.c),
            contentPadding = PaddingValues(MelrorexTheme.spacing.c)
        )
    }
}
