/*
 * Shows the screen reached when registration finds that the email already has a profile. It
 * displays that email from the RegisterViewModel state and offers a way back in that matches how
 * the profile was registered. EmailExistScreen collects the view model's UI state and one-off
 * events, passes the state to AccountEmailDescription and ButtonContainer, and turns a
 * NavigateToMain event into the main-screen callback. ButtonContainer picks its action button from
 * the stored register type. For Google it asks a Hilt-provided identity manager for a credential
 * and hands the result to the view model, and ThirdPartyIconTextButton draws the provider icon
 * beside a centered label.
 */
package app.auth.ui

import ai.melrorex.android.domain.authentication.model.RegisterType
import ai.melrorex.android.feature.authentication.R
import globalstate.GlobalStateEntryPoint as GoogleIdentityEntryPoint
import app.auth.viewmodel.RegisterViewModel
import app.navigation4.NavigationEvent
import app.designsystem.MelrorexTheme
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatTextView
import app.designsystem.components.AyatTopBar
import unnamed.AyatTextButton
import app.ui.base.AyatScaffold
import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

@Composable
fun EmailExistScreen(
    onNavigateBack: () -> Unit,
    onNavigateSignIn: () -> Unit,
    onNavigateMain: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RegisterViewModel = hiltViewModel()
) {
    // Each new state triggers recomposition, and AyatScaffold receives the whole state and hands
    // it to the content lambda as screenUiState.
    val uiState by viewModel.uiState.collectAsState()
    // The LaunchedEffect below is keyed on Unit and starts only once, so these wrappers let it and
    // the buttons call the latest lambdas the caller passed rather than the ones captured on first
    // composition.
    val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
    val currentOnNavigateSignIn by rememberUpdatedState(onNavigateSignIn)
    val currentOnNavigateMain by rememberUpdatedState(onNavigateMain)
    // A Google registration ends on main, as on the email step.
    LaunchedEffect(Unit) {
        // Only NavigateToMain is acted on here, and this collector ignores any other event type.
        viewModel.event.collectEvents { if (it is NavigationEvent.NavigateToMain) currentOnNavigateMain() }
    }

    AyatScaffold(
        uiState,
        { screenUiState, innerPadding ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .padding(horizontal = MelrorexTheme.spacing.contentPadding)
            ) {
                // The weight takes all height left over after ButtonContainer, so the buttons stay
                // pinned to the bottom of the column and the email text is centered in the space
                // above them.
                Box(
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    AccountEmailDescription(
                        text = screenUiState.email,
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }
                // The success and failure handlers are bound view-model function references, so
                // the Google credential result reaches the view model without this screen
                // inspecting it.
                ButtonContainer(
                    registerType = screenUiState.existEmailRegisterType,
                    navigateBack = currentOnNavigateBack,
                    navigateToSignIn = currentOnNavigateSignIn,
                    onGoogleSignInSuccess = viewModel::onGoogleSignInSuccess,
                    onGoogleSignInFailure = viewModel::onGoogleSignInFailure,
                    modifier = Modifier
                )
            }
        },
        modifier.fillMaxSize(),
        topBar = {
            AyatTopBar(
                onState = currentOnNavigateBack
            )
        }
    )
}

@Composable
private fun AccountEmailDescription(text: String, modifier: Modifier = Modifier) {
    // The fixed heading and the email share one centered column, separated by the theme's text
    // spacing, and both use a 20.sp size that overrides their typography styles.
    Column(
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.textSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth()
    ) {
        AyatTextView(
            text = stringResource(id = R.string.you_already_have_an_existing_profile),
            style = MelrorexTheme.typography.labelLarge.copy(
                color = MelrorexTheme.extendedColors.titleText,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        )
        AyatTextView(
            text = text,
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.extendedColors.bodyText,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
fun ButtonContainer(
    registerType: RegisterType,
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    onGoogleSignInSuccess: (GoogleIdTokenCredential) -> Unit,
    onGoogleSignInFailure: (Exception?) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The composition must be hosted in an Activity context, because any other context type fails
    // this cast with a ClassCastException.
    val activity = context as Activity
    val scope = rememberCoroutineScope()
    // The entry-point lookup goes through the application context and is remembered, so it runs
    // once for this composition instead of on every recomposition.
    val helper = remember {
        EntryPointAccessors.fromApplication(
            context.applicationContext, GoogleIdentityEntryPoint::class.java
        ).googleIdentityManager()
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(bottom = MelrorexTheme.spacing.contentPadding)
            .fillMaxWidth()
    ) {
        // The register type stored for the existing email decides the action button. GOOGLE and
        // FACEBOOK get provider buttons, and every other type gets the plain login button that
        // goes to sign-in.
        when (registerType) {
            RegisterType.GOOGLE -> {
                ThirdPartyIconTextButton(
                    icon = R.drawable.ic_google_logo,
                    text = stringResource(id = R.string.continue_with_google),
                    onClick = {
                        scope.launch {
                            // The request runs in the composition's coroutine scope, so leaving
                            // the screen cancels it, and its outcome comes back only through the
                            // two callbacks, not a return value.
                            helper.requestCredentialWithCallbacks(
                                activity = activity,
                                onSuccess = onGoogleSignInSuccess,
                                onFailure = onGoogleSignInFailure
                            )
                        }
                    }
                )
            }

            RegisterType.FACEBOOK -> {
                ThirdPartyIconTextButton(
                    icon = R.drawable.ic_facebook_logo,
                    text = stringResource(id = R.string.continue_with_facebook),
                    onClick = {}
                )
            }

            else -> {
                // The label is upper-cased at runtime, and the button fills the width at a fixed
                // 56.dp height.
                AyatFrameButton(
                    text = stringResource(R.string.login).uppercase(),
                    onClick = navigateToSignIn,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    containerColor = MelrorexTheme.extendedColors.buttonContainer,
                    contentColor = MelrorexTheme.extendedColors.buttonText
                )
            }
        }

        // This button is shown for every register type, and it leaves through navigateBack so the
        // user can enter a different email.
        AyatTextButton(
            text = stringResource(id = R.string.sign_up_with_new_email).uppercase(),
            onClick = navigateBack,
            modifier = Modifier
                .height(58.dp),
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.colorScheme.primary,
                fontWeight = FontWeight.W800
            ),
        )
    }
}

@Composable
fun ThirdPartyIconTextButton(
    @DrawableRes icon: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The white background and third-party content color are set here for every provider button,
    // so callers supply only the icon, the text and the click action.
    AyatFrameButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        backgroundColor = Color.White,
        contentColor = MelrorexTheme.extendedColors.thirdPartyButtonContent
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            val (textRef, iconRef) = createRefs()
            // The icon sits just before the centered text
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .constrainAs(iconRef) {
                        centerVerticallyTo(parent)
                        // Only the icon's end is anchored, 16.dp before the text's start, so a
                        // longer label pushes the icon further left instead of stretching it.
                        end.linkTo(textRef.start, margin = 16.dp)
                    }
            )
            AyatTextView(
                text = text,
                modifier = Modifier.constrainAs(textRef) {
                    // The text is centered on the whole button, not on the icon and text together,
                    // so the label stays in the middle whatever icon sits beside it.
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent)
                },
                style = MelrorexTheme.typography.bodyLarge
                    .copy(color = MelrorexTheme.extendedColors.bodyText)
            )
        }
    }
}
