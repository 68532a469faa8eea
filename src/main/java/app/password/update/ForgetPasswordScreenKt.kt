/*
 * Builds the forgotten-password screen in Compose: a scrollable heading and email field, a
 * continue button pinned below them, a loading dialog and a "check your email" bottom sheet. Every
 * visible flag and the typed email come from UpdatePasswordViewModel's state flow, handed to the
 * content by AyatScaffold as value. User actions go straight back to the view model through method
 * references. The move to the new-password step comes from the view model's separate event stream,
 * not from state, and the sheet is closed by the view model clearing its own flag.
 */
package app.password.update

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.icons.AyatFrameButton
import app.designsystem.components.AyatTopBar
import designsystem.textfield.AyatIconTextField
import app.ui.AyatTextView
import bottomsheet.AyatBottomSheet
import bottomsheet.AyatLoadingDialog
import app.ui.base.AyatScaffold
import app.designsystem.MelrorexTheme
import app.navigation.event.NavigationEvent

/**
 * Heading and instruction text, stacked left-aligned with small spacing between them.
 */
@Composable
private fun ForgetPasswordDescription(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        AyatTextView(
            text = stringResource(id = R.string.forgot_password_),
            style = MelrorexTheme.typography.headlineLarge.copy(
                color = MelrorexTheme.extendedColors.textPrimary,
                fontSize = 24.sp
            )
        )
        AyatTextView(
            text = stringResource(id = R.string.enter_your_email_to_reset_password),
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.extendedColors.textSecondary,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
        )

    }

}

/**
 * Owns no UI state of its own beyond scroll position: it reads the view model's state, forwards
 * input to it, and reacts to its navigation events.
 */
@Composable
fun ForgetPasswordScreen(
    onNavigateBack: () -> Unit,
    onNavigateNewPassword: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: UpdatePasswordViewModel = hiltViewModel()
) {
    // rememberUpdatedState lets the long-lived effect and the top bar call the latest lambdas a
    // caller passes on recomposition, without restarting the event collection.
    val onNavigateBackState = rememberUpdatedState(onNavigateBack)
    val onNavigateNewPasswordState = rememberUpdatedState(onNavigateNewPassword)
    // Each new state emission recomposes the screen with the updated fields.
    val uiState by viewModel.state.collectAsState()

    // Remembered here so the scroll position survives recomposition of the scaffold content.
    val scrollState = rememberScrollState()

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        // Only NavigateToNewPassword is acted on; any other event reaching this screen is ignored
        // by the else branch.
        viewModel.event.collectEvents { event ->
            when (event) {
                is NavigationEvent.NavigateToNewPassword -> {
                    onNavigateNewPasswordState.value()
                }

                else -> {}
            }
        }
    }

    // The content lambda draws everything from value, so showing the dialog or sheet is purely a
    // matter of the view model changing flags.
    AyatScaffold(
        uiState,
        { value, padding ->

            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .padding(MelrorexTheme.spacing.medium)
            ) {
                // weight(1f) gives this column all height left over after the button, keeping the
                // button at the bottom while the text and field scroll when space runs short.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
                    horizontalAlignment = Alignment.Start
                ) {
                    ForgetPasswordDescription()

                    // The field writes every keystroke to the view model, which then sends the
                    // email back through state.
                    ForgottenEmail(
                        email = value.email,
                        isError = value.isInvalidEmail,
                        onChange = viewModel::updateEmail,
                        isUserNotExist = value.isUserNotExist,
                    )
                }
                // Enabled whenever the email has at least one character; an empty field disables
                // it, so format checking happens only after the press.
                AyatFrameButton(
                    text = stringResource(id = DesignSystemR.string.continue_).uppercase(),
                    onClick = viewModel::getEmailOtpIfUserIsExist,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    enabled = value.email.isNotEmpty()
                )

            }

            // The dismiss callback does nothing, so the dialog goes away only when
            // showLoadingDialog becomes false.
            if (value.showLoadingDialog) {
                AyatLoadingDialog(
                    message = stringResource(id = DesignSystemR.string.please_wait),
                    onDismiss = {}
                )
            }
            // Always composed; the sheet decides from showSheet whether anything is drawn.
            CheckYourEmailBottomSheet(
                onConfirm = viewModel::dismissCheckYourEmailDialog,
                email = value.email,
                showSheet = value.showCheckYourEmailDialog
            )
        },
        modifier.fillMaxSize(),
        true,
        topBar = {
            AyatTopBar(
                onState = onNavigateBackState.value
            )
        }
    )

}

/**
 * isError alone is the error flag; isUserNotExist only picks the message, so true gives the
 * no-account text and false gives the invalid-email text.
 */
@Composable
private fun ForgottenEmail(
    email: String,
    isError: Boolean,
    onChange: (String) -> Unit,
    isUserNotExist: Boolean,
    modifier: Modifier = Modifier
) {
    AyatIconTextField(
        value = email,
        onValueChange = onChange,
        modifier = modifier.fillMaxWidth(),
        label = stringResource(id = R.string.email),
        errorText = if (isUserNotExist) stringResource(id = R.string.there_is_no_account_with_that_email) else stringResource(
            id = R.string.invalid_email
        ),
        isError = isError
    )

}

/**
 * The sheet state is created only while showSheet is true, so each showing starts from a fresh,
 * fully expanded sheet. Both the sheet's onDismiss and its OK button call onConfirm.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CheckYourEmailBottomSheet(
    onConfirm: () -> Unit,
    showSheet: Boolean,
    email: String,
    modifier: Modifier = Modifier
) {
    if (showSheet) {
        val bottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        AyatBottomSheet(
            onDismiss = onConfirm,
            sheetState = bottomSheetState
        ) {
            CheckEmailBottomSheetContent(
                onConfirm = { onConfirm() },
                email = email,
                modifier = modifier
            )
        }
    }

}

/**
 * Centered title, message with the bold address, and an OK button that calls onConfirm.
 */
@Composable
fun CheckEmailBottomSheetContent(
    onConfirm: () -> Unit,
    email: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MelrorexTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AyatTextView(
            text = stringResource(id = R.string.check_your_email),
            style = MelrorexTheme.typography.labelMedium.copy(
                color = MelrorexTheme.extendedColors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )
        val fullText = stringResource(id = R.string.we_ve_sent_an_email_to, email)
        val start = fullText.indexOf(email)
        val end = start + email.length

        // Bold only the e-mail address inside the message
        val annotatedText = buildAnnotatedString {
            append(fullText)
            addStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold),
                start = start,
                end = end
            )
        }

        AyatTextView(
            text = annotatedText,
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.extendedColors.textPrimary,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        )

        // In the sheet, this OK press leads to the view model's dismissCheckYourEmailDialog.
        AyatFrameButton(
            text = stringResource(id = DesignSystemR.string.ok).uppercase(),
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MelrorexTheme.spacing.medium)
                .height(56.dp),
        )

    }

}
