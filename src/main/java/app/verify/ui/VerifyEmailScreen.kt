/*
 * Renders an email verification screen with an editable email field, a validation error line, a
 * status message, a resend control with a countdown and a verify button. VerifyEmailScreen
 * collects the view model's uiState and passes its email, timerState, remainingTime and
 * emailValidationState to VerifyEmailContainer, which hands each value to the private composables
 * below. Input flows back up through callbacks: typing calls updateEmail, and both the resend and
 * verify buttons call sendVerificationEmail with the keyboard controller. A LaunchedEffect
 * collects analytics events for as long as the screen is composed, using a handler built from the
 * context and the toast state that the scaffold also shows.
 */
package app.verify.ui

import ai.melrorex.android.feature.profile.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import app.designsystem.MelrorexTheme
import unnamed.AyatTextButton
import app.designsystem.buttons.FrameCallback
import app.designsystem.icons.AyatFrameButton
import designsystem.textfield.AyatOutlineTextField
import designsystem.textfield.ErrorSupportingText
import app.auth.verifyemail.EmailValidationState
import app.auth.verifyemail.ResendStatus
import app.compose.ToastState
import progress.AyatCircularProgress
import ui.profile.components.ProfileSettingsTopBar

/**
 * Shows the email field with an uppercased header, and a trailing icon that depends on the
 * validation state.
 */
@Composable
private fun EmailTextFieldContainer(
    email: String,
    state: EmailValidationState,
    onEmailChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only CHECKING counts as loading, so INIT, VALID, INVALID and IS_TAKEN all show the verify
    // icon instead of the spinner.
    val isLoading = state == EmailValidationState.CHECKING
    val textStyle = MelrorexTheme.typography.labelLarge.copy(
        color = MelrorexTheme.colorScheme.onBackground,
        fontSize = 18.sp,
        fontWeight = FontWeight.W600,
    )
    // Focused and unfocused containers get the same color, so focus changes only the indicator
    // color.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = MelrorexTheme.extendedColors.w,
        unfocusedContainerColor = MelrorexTheme.extendedColors.w,
        focusedIndicatorColor = MelrorexTheme.colorScheme.outline,
        unfocusedIndicatorColor = MelrorexTheme.extendedColors.z,
    )
    AyatOutlineTextField(
        value = email,
        onValueChange = onEmailChange,
        singleLine = true,
        modifier = modifier.fillMaxWidth(),
        header = {
            EmailTextFieldLabel(stringResource(R.string.email))
        },
        trailingIcon = {
            if (isLoading) {
                // A 20 dp spinner with no set end replaces the icon for as long as the check runs.
                AyatCircularProgress(
                    modifier = Modifier.size(20.dp),
                    isInfinite = true,
                    strokeWidth = 2.dp,
                )
            } else {
                // With a null content description, accessibility services treat the icon as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.ic_verify),
                    colorFilter = ColorFilter.tint(MelrorexTheme.extendedColors.A, BlendMode.SrcIn),
                    contentDescription = null,
                )
            }
        },
        textStyle = textStyle,
        colors = colors,
    )
}

/**
 * Whatever the string resource holds is shown uppercased and stretched to full width, inset by the
 * theme's b and a spacing.
 */
@Composable
private fun EmailTextFieldLabel(text: String, modifier: Modifier = Modifier) {
    AyatTextView(
        text = text.uppercase(),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = MelrorexTheme.spacing.b,
                vertical = MelrorexTheme.spacing.a,
            ),
        style = MelrorexTheme.typography.bodyMedium.copy(
            fontWeight = FontWeight.W700,
            color = MelrorexTheme.colorScheme.onBackground,
        ),
    )
}

/**
 * Shows an error line for every state except VALID, CHECKING and INIT, and composes nothing
 * otherwise.
 */
@Composable
private fun ErrorMessageContainer(
    state: EmailValidationState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Keyed on state, so visibility is recomputed only when the state changes, and the mutable
    // state is never written afterwards.
    val isVisible by remember(state) {
        mutableStateOf(
            when (state) {
                EmailValidationState.VALID, EmailValidationState.CHECKING, EmailValidationState.INIT -> false
                else -> true
            },
        )
    }
    // Only IS_TAKEN and INVALID map to a string resource. Every other state yields an empty
    // string.
    val message = remember(state) {
        when (state) {
            EmailValidationState.IS_TAKEN -> context.getString(R.string.email_taken_error)
            EmailValidationState.INVALID -> context.getString(R.string.invalid_email_address)
            else -> ""
        }
    }
    // When hidden, ErrorSupportingText is not composed at all, so the column spacing closes up
    // around it.
    if (isVisible) {
        ErrorSupportingText(message, modifier)
    }
}

/**
 * Hidden while the status is INIT and fades in once a link has been requested. While PENDING, the
 * button is disabled and a countdown appears beside it.
 */
@Composable
private fun ResendLinkButton(
    status: ResendStatus,
    remainingSeconds: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isVisible = status != ResendStatus.INIT

    val primaryColor = MelrorexTheme.colorScheme.primary
    val inactiveColor = MelrorexTheme.extendedColors.A
    // RESEND gets the primary color and weight W800. Every other status gets the inactive color
    // and W700.
    val color = remember(status) {
        if (status == ResendStatus.RESEND) primaryColor else inactiveColor
    }

    val fontWeight = remember(status) {
        if (status == ResendStatus.RESEND) {
            FontWeight.W800
        } else {
            FontWeight.W700
        }
    }

    // The outer fade covers the whole row, so the button and the timer appear together when the
    // status leaves INIT.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.a),
        ) {
            // The button is disabled only in PENDING, so in RESEND a tap reaches onClick again.
            AyatTextButton(
                text = stringResource(R.string.resend),
                onClick = onClick,
                enabled = status != ResendStatus.PENDING,
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = color,
                    fontWeight = fontWeight,
                ),
            )

            // The timer shows only while PENDING. remainingSeconds is formatted into the
            // verify_email_timer resource, so a value of 30 fills its argument with 30.
            AnimatedVisibility(
                visible = status == ResendStatus.PENDING,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                AyatTextView(
                    text = stringResource(R.string.verify_email_timer, remainingSeconds),
                    style = MelrorexTheme.typography.bodyLarge.copy(
                        color = MelrorexTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.W700,
                    ),
                )
            }
        }
    }
}

/**
 * The border uses the primary color when enabled and the outline color when disabled. The
 * container and content colors stay fixed, so the border is the only visual cue of the state.
 */
@Composable
private fun VerifyButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val containerColor = MelrorexTheme.colorScheme.primary
    val disabled = MelrorexTheme.colorScheme.outline
    // Recomputed only when enabled flips.
    val buttonColor = remember(enabled) {
        if (enabled) containerColor else disabled
    }
    AyatFrameButton(
        iconRes = R.drawable.ic_verify,
        text = stringResource(R.string.verify_now),
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        textStyle = MelrorexTheme.typography.bodyMedium.copy(
            fontWeight = FontWeight.W700,
        ),
        spacing = 24.dp,
        containerColor = MelrorexTheme.colorScheme.background,
        contentColor = MelrorexTheme.extendedColors.u,
        borderColor = buttonColor,
    )
}

/**
 * Stacks the email field, error line, message, resend row and verify button. The caller supplies
 * every value, and nothing here holds state.
 */
@Composable
private fun VerifyEmailContainer(
    email: String,
    resendStatus: ResendStatus,
    emailState: EmailValidationState,
    remainingSeconds: Int,
    onResendClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // animateContentSize animates the column's size when the error line or the resend row appears
    // or disappears.
    Column(
        modifier = modifier
            .padding(MelrorexTheme.spacing.c)
            .fillMaxSize()
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.c),
        horizontalAlignment = Alignment.Start,
    ) {
        EmailTextFieldContainer(
            email = email,
            state = emailState,
            onEmailChange = onEmailChange,
        )
        ErrorMessageContainer(
            state = emailState,
        )
        // Keeps the message and the resend row 12 dp apart, tighter than the outer spacing, with
        // 12 dp below before the verify button.
        Column(
            modifier = Modifier.padding(bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            VerifyEmailMessage(resendStatus)
            ResendLinkButton(
                status = resendStatus,
                remainingSeconds = remainingSeconds,
                onClick = onResendClick,
            )
        }
        // Only clickable before the first verification link has been sent
        VerifyButton(
            enabled = resendStatus == ResendStatus.INIT,
            onClick = onResendClick,
        )
    }
}

/**
 * Picks the message text from the resend status and styles it like the timer text.
 */
@Composable
private fun VerifyEmailMessage(
    status: ResendStatus,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // In INIT the single message is shown. Every other status joins the two message lines with a
    // newline.
    val message = remember(status) {
        when (status) {
            ResendStatus.INIT -> context.getString(R.string.verify_email_initialize_message)
            else -> context.getString(R.string.verify_emai_pending_message_first_line) +
                "\n" + context.getString(R.string.verify_emai_pending_message_second_line)
        }
    }
    AyatTextView(
        message,
        modifier = modifier,
        style = MelrorexTheme.typography.bodyMedium.copy(
            color = MelrorexTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.W700,
        ),
    )
}

/**
 * The screen's entry point. The view model comes from Hilt unless the caller passes one.
 */
@Composable
fun VerifyEmailScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: VerifyEmailViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Every new uiState emission recomposes the screen with the latest email, validation state and
    // timer values.
    val state by viewModel.uiState.collectAsState()
    // Remembered so that the scaffold and the analytics handler share one ToastState across
    // recompositions.
    val toastState = remember { ToastState() }
    // May be null when no software keyboard is available, and it is passed as is to
    // sendVerificationEmail.
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.analytics.collectEvents(checkEmailVerified(context, toastState))
    }

    // The scaffold receives the whole uiState and gives the content lambda a viewState plus
    // innerPadding. That padding is applied to the container so it clears the top bar.
    AyatScaffold(
        uiState = state,
        modifier = modifier.fillMaxSize(),
        toastState = toastState,

        topBar = {
            ProfileSettingsTopBar(
                onBack = onBack,
                title = stringResource(R.string.email),
            )
        },
        content = { viewState, innerPadding ->
            VerifyEmailContainer(
                email = viewState.email,
                resendStatus = viewState.timerState,
                remainingSeconds = viewState.remainingTime,
                emailState = viewState.emailValidationState,
                onResendClick = { viewModel.sendVerificationEmail(keyboardController) },
                onEmailChange = viewModel::updateEmail,
                modifier = Modifier.padding(innerPadding),
            )
        },
    )
}
