/*
 * Shows a form for entering and confirming a new password, driven by UpdatePasswordViewModel.
 * NewPasswordScreen collects the view model's state and draws content only inside the onSuccess
 * branch. Field edits go to updatePassword and updateVerifyPassword, and the save button calls
 * changePassword. Flags in the view state decide whether the loading dialog and the success bottom
 * sheet appear. Separately, every item collected from viewModel.event runs the success-navigation
 * callback.
 */
package app.password.update

import ai.melrorex.android.core.designsystem.R as DesignR
import ai.melrorex.android.feature.authentication.R
import android.text.Html
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.state.onSuccess
import app.designsystem.MelrorexTheme
import bottomsheet.AyatBottomSheet
import bottomsheet.AyatLoadingDialog
import app.designsystem.components.AyatTopBar
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import app.designsystem.icons.AyatFrameButton
import designsystem.textfield.AyatPasswordTextField
import app.password.getPasswordErrorMessage
import app.password.PasswordError
import java.util.Locale

@Composable
fun NewPasswordScreen(
    onNavigateBack: () -> Unit,
    onNavigatePasswordUpdateSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: UpdatePasswordViewModel = hiltViewModel(),
) {
    // rememberUpdatedState keeps these lambdas pointing at the latest arguments. The single
    // LaunchedEffect below can then call the newest callback without restarting when the caller
    // passes a new lambda on recomposition.
    val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
    val currentOnNavigatePasswordUpdateSuccess by rememberUpdatedState(
        onNavigatePasswordUpdateSuccess,
    )
    // Each new value emitted by the state flow triggers a recomposition of the screen.
    val state by viewModel.state.collectAsState()
    val scrollState = rememberScrollState()

    // Keyed on Unit, this effect starts once when the screen enters composition and is cancelled
    // when it leaves. The lambda does not inspect what was emitted, so any event collected
    // triggers the success navigation.
    LaunchedEffect(Unit) {
        viewModel.event.collectEvents { currentOnNavigatePasswordUpdateSuccess() }
    }

    AyatScaffold(
        modifier.fillMaxSize(),
        true,
        topBar = {
            AyatTopBar(
                onState = currentOnNavigateBack,
            )
        },
    ) { paddingValues ->
        state.onSuccess { viewState ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(MelrorexTheme.spacing.c),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives this scrolling column all height left after the button, which
                // keeps the save button pinned at the bottom. The remembered scrollState keeps the
                // scroll position across recompositions.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.c),
                    horizontalAlignment = Alignment.Start,
                ) {
                    NewPasswordDescription()
                    PasswordsContainer(
                        password = viewState.password,
                        isPasswordInvalid = viewState.isInvalidPassword,
                        onPasswordChange = viewModel::updatePassword,
                        verifyPassword = viewState.verifyPassword,
                        isVerifyPasswordInvalid = viewState.isInvalidVerifyPassword,
                        onVerifyPasswordChange = viewModel::updateVerifyPassword,
                        passwordError = viewState.passwordError,
                        verifyPasswordError = viewState.verifyPasswordError,
                    )
                }
                // Locale.ROOT makes the uppercasing independent of the device language. The button
                // is enabled only when both fields are non-empty: for example, password "abc" with
                // an empty confirmation gives false && ..., so it stays disabled. No match or
                // format check happens here.
                AyatFrameButton(
                    text = stringResource(R.string.save_new_password).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    onClick = viewModel::changePassword,
                    enabled = viewState.password.isNotEmpty() && viewState.verifyPassword.isNotEmpty(),
                )
            }
            // The empty onDismiss means the user cannot close this dialog. It disappears only when
            // showLoadingDialog becomes false in a later state.
            if (viewState.showLoadingDialog) {
                AyatLoadingDialog(
                    message = stringResource(DesignR.string.please_wait),
                    onDismiss = {},
                )
            }
            // This is always composed within the success branch; the isVisible flag inside decides
            // whether anything is shown.
            PasswordUpdateBottomSheet(
                onDismiss = viewModel::dismissPasswordUpdateSuccessDialog,
                isVisible = viewState.showPasswordUpdateSuccessDialog,
            )
        }
    }
}

/**
 * The sheet state is created only while isVisible is true, so each showing starts with a fresh,
 * fully expanded sheet. confirmValueChange returning true accepts every state change, including a
 * swipe to hide. Both that path and the button route to the same onDismiss.
 */
@Composable
private fun PasswordUpdateBottomSheet(
    onDismiss: () -> Unit,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    if (isVisible) {
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true },
        )
        AyatBottomSheet(
            onDismiss = onDismiss,
            sheetState = sheetState,
            content = {
                PasswordUpdateBottomSheetContent(
                    onClick = { onDismiss() },
                    modifier = modifier,
                )
            },
        )
    }
}

/**
 * The modifier passed in applies to the outer column, while the button gets its own full-width
 * modifier with extra top spacing and a fixed 56 dp height.
 */
@Composable
private fun PasswordUpdateBottomSheetContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(MelrorexTheme.spacing.e),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.c),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AyatTextView(
            text = stringResource(DesignR.string.you_are_all_set),
            style = MelrorexTheme.typography.labelMedium.copy(
                color = MelrorexTheme.extendedColors.F,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
        AyatTextView(
            text = stringResource(R.string.your_password_has_been_successfully_updated),
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.extendedColors.E,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            ),
        )
        AyatFrameButton(
            text = stringResource(R.string.continue_learning).uppercase(Locale.ROOT),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = MelrorexTheme.spacing.c,
                )
                .height(56.dp),
            onClick = onClick,
        )
    }
}

/**
 * Each field takes its error flag and its error message from separate view-state values. A null
 * error is replaced by PasswordError.NO_ERROR before getPasswordErrorMessage, so that lookup never
 * receives null.
 */
@Composable
private fun PasswordsContainer(
    password: String,
    isPasswordInvalid: Boolean,
    onPasswordChange: (String) -> Unit,
    verifyPassword: String,
    isVerifyPasswordInvalid: Boolean,
    onVerifyPasswordChange: (String) -> Unit,
    passwordError: PasswordError?,
    verifyPasswordError: PasswordError?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.c),
        horizontalAlignment = Alignment.Start,
    ) {
        AyatPasswordTextField(
            value = password,
            onValueChange = onPasswordChange,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.new_password),
            errorText = getPasswordErrorMessage(passwordError ?: PasswordError.NO_ERROR),
            isError = isPasswordInvalid,
        )
        AyatPasswordTextField(
            value = verifyPassword,
            onValueChange = onVerifyPasswordChange,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.confirm_new_password),
            errorText = getPasswordErrorMessage(verifyPasswordError ?: PasswordError.NO_ERROR),
            isError = isVerifyPasswordInvalid,
        )
    }
}

@Composable
private fun NewPasswordDescription(modifier: Modifier = Modifier) {
    // The spacing here is spacing.b, unlike the spacing.c used between the form sections.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.b),
        horizontalAlignment = Alignment.Start,
    ) {
        AyatTextView(
            text = stringResource(R.string.set_new_password),
            style = MelrorexTheme.typography.headlineLarge.copy(
                color = MelrorexTheme.extendedColors.F,
                fontSize = 24.sp,
            ),
        )
        AyatTextView(
            text = buildAnnotatedString {
                // Html.fromHtml parses any markup in the string resource, and toString() then
                // drops the resulting spans. Only the plain text, with tags removed, reaches the
                // annotated string. Any formatting from the tags is lost, and the whole text uses
                // the style below.
                append(
                    Html.fromHtml(
                        stringResource(R.string.set_a_new_password_description),
                        Html.FROM_HTML_MODE_LEGACY,
                    ).toString(),
                )
            },
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.extendedColors.D,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
            ),
        )
    }
}
