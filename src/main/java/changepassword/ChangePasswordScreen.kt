/*
 * Builds the Compose screen for changing a password: a top bar, a scrolling description with
 * password fields, and a save button below them. ChangePasswordScreen reads state from
 * ChangePasswordViewModel and passes each field value and flag down to stateless composables.
 * Every edit and the save tap go back to the view model's update methods and changePassword.
 * One-off events from the view model are handed to ChangePasswordEventCollector, along with the
 * ToastState that the scaffold also receives.
 */
package changepassword

import ai.melrorex.android.feature.profile.R
import app.compose.ToastState
import app.designsystem.MelrorexTheme
import app.designsystem.icons.AyatFrameButton
import app.password.PasswordError
import app.password.getChangePasswordErrorMessage
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import designsystem.textfield.AyatPasswordTextField
import ui.profile.components.ProfileSettingsTopBar

/**
 * onBack is used in two places: the top bar calls it directly, and the event collector reaches it
 * through rememberUpdatedState.
 */
@Composable fun ChangePasswordScreen(onBack: () -> Unit, modifier: Modifier = Modifier, viewModel: ChangePasswordViewModel = hiltViewModel()) {
    // LaunchedEffect(Unit) starts collecting once and does not restart on recomposition, so
    // rememberUpdatedState is what lets that long-lived collector call the newest onBack if the
    // caller passes a new lambda. ToastState is remembered so one instance survives recomposition
    // and is shared by the collector and AyatScaffold.
    val context = LocalContext.current; val latestOnBack = rememberUpdatedState(onBack); val state by viewModel.state.collectAsState(); val toastState = remember { ToastState() }; LaunchedEffect(Unit) { viewModel.event.collectEvents(ChangePasswordEventCollector(toastState, context, latestOnBack)::emit) }
    // The scaffold's inner padding is applied to the container, and imePadding is turned on for
    // the whole scaffold.
    AyatScaffold(uiState = state, content = { viewState, innerPadding ->
        ChangePasswordContainer(newPassword = viewState.newPassword, confirmPassword = viewState.confirmPassword, oldPassword = viewState.oldPassword, isInvalidPassword = viewState.isInvalidPassword, isUpdating = viewState.isUpdating, isVisibleOldPassword = viewState.isVisibleOldPassword, isEnableSaveButton = viewState.isEnableSaveButton, passwordError = viewState.passwordError, onUpdateNewPassword = viewModel::updateNewPassword, onUpdateConfirmPassword = viewModel::updateConfirmPassword, onUpdateOldPassword = viewModel::updateOldPassword, onChangePassword = viewModel::changePassword, modifier = Modifier.padding(innerPadding))
    }, modifier = modifier.fillMaxSize(), imePadding = true, topBar = { ProfileSettingsTopBar(onBack = onBack, title = stringResource(R.string.password)) }, toastState = toastState)
}
/**
 * Holds no state of its own. Values arrive as parameters and changes leave through callbacks, so
 * the view model's state is the only source of truth.
 */
@Composable private fun ChangePasswordContainer(newPassword: String, confirmPassword: String, oldPassword: String, isInvalidPassword: Boolean, isUpdating: Boolean, isVisibleOldPassword: Boolean, isEnableSaveButton: Boolean, passwordError: PasswordError?, onUpdateNewPassword: (String) -> Unit, onUpdateConfirmPassword: (String) -> Unit, onUpdateOldPassword: (String) -> Unit, onChangePassword: () -> Unit, modifier: Modifier = Modifier) {
    // The save button is enabled by isEnableSaveButton and shows loading while isUpdating is true.
    // It sits outside the scrolling column.
    val scrollState = rememberScrollState(); Column(modifier = modifier.fillMaxSize().padding(MelrorexTheme.spacing.medium), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // weight(1f) gives the scrolling column all the height left after the 56dp button. Long
        // content scrolls while the button stays at the bottom of the outer column.
        Column(modifier = Modifier.weight(1f).verticalScroll(scrollState), verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium), horizontalAlignment = Alignment.Start) {
            // The top padding on the fields is added on top of the spacedBy gap that already
            // separates them from the description.
            ChangePasswordDescription(); PasswordsContainer(newPassword = newPassword, confirmPassword = confirmPassword, oldPassword = oldPassword, isVisibleOldPassword = isVisibleOldPassword, isInvalidPassword = isInvalidPassword, passwordError = passwordError, onUpdateNewPassword = onUpdateNewPassword, onUpdateConfirmPassword = onUpdateConfirmPassword, onUpdateOldPassword = onUpdateOldPassword, modifier = Modifier.padding(top = MelrorexTheme.spacing.medium))
        }; AyatFrameButton(text = stringResource(R.string.save), onClick = onChangePassword, modifier = Modifier.fillMaxWidth().height(56.dp), enabled = isEnableSaveButton, loading = isUpdating)
    }
}
/**
 * The style keeps headlineLarge but overrides its size to 18sp, its weight to W600 and its colour
 * to onSurfaceVariant.
 */
@Composable private fun ChangePasswordDescription(modifier: Modifier = Modifier) { AyatTextView(text = stringResource(R.string.change_password_message), modifier = modifier, style = MelrorexTheme.typography.headlineLarge.copy(color = MelrorexTheme.colorScheme.onSurfaceVariant, fontSize = 18.sp, fontWeight = FontWeight.W600)) }
@Composable private fun PasswordsContainer(newPassword: String, confirmPassword: String, oldPassword: String, isVisibleOldPassword: Boolean, isInvalidPassword: Boolean, passwordError: PasswordError?, onUpdateNewPassword: (String) -> Unit, onUpdateConfirmPassword: (String) -> Unit, onUpdateOldPassword: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium), horizontalAlignment = Alignment.Start) {
        // The old-password field appears only when isVisibleOldPassword is true. When it is false,
        // only two fields show, and the first is labelled with the uppercased password string
        // instead of new_password. Only the confirm field receives isError and a message. A null
        // passwordError becomes PasswordError.NO_ERROR before getChangePasswordErrorMessage is
        // called.
        if (isVisibleOldPassword) { ChangePasswordTextField(label = stringResource(R.string.old_password), value = oldPassword, onValueChange = onUpdateOldPassword, modifier = Modifier.fillMaxWidth()) }; val newPasswordLabel = if (isVisibleOldPassword) stringResource(R.string.new_password) else stringResource(R.string.password).uppercase(); ChangePasswordTextField(label = newPasswordLabel, value = newPassword, onValueChange = onUpdateNewPassword, modifier = Modifier.fillMaxWidth()); ChangePasswordTextField(label = stringResource(R.string.confirm_password), value = confirmPassword, onValueChange = onUpdateConfirmPassword, modifier = Modifier.fillMaxWidth(), isError = isInvalidPassword, errorMessage = getChangePasswordErrorMessage(passwordError ?: PasswordError.NO_ERROR))
    }
}
/**
 * The old and new password fields rely on the defaults: isError false and an empty errorMessage.
 */
@Composable private fun ChangePasswordTextField(label: String, value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, isError: Boolean = false, errorMessage: String = "") {
    // The error container and indicator colours match the normal container and unfocused
    // indicator. In the error state, only the text, cursor, icon and placeholder colours change.
    val colors = TextFieldDefaults.colors(errorTextColor = MelrorexTheme.extendedColors.errorText, focusedContainerColor = MelrorexTheme.extendedColors.textFieldContainer, unfocusedContainerColor = MelrorexTheme.extendedColors.textFieldContainer, errorContainerColor = MelrorexTheme.extendedColors.textFieldContainer, errorCursorColor = MelrorexTheme.extendedColors.errorText, focusedIndicatorColor = MelrorexTheme.colorScheme.primary, unfocusedIndicatorColor = MelrorexTheme.extendedColors.textFieldIndicator, errorIndicatorColor = MelrorexTheme.extendedColors.textFieldIndicator, errorLeadingIconColor = MelrorexTheme.extendedColors.errorIcon, errorTrailingIconColor = MelrorexTheme.extendedColors.errorIcon, errorPlaceholderColor = MelrorexTheme.extendedColors.textFieldContainer); AyatPasswordTextField(value = value, onValueChange = onValueChange, modifier = modifier.fillMaxWidth(), label = label, errorText = errorMessage, isError = isError, colors = colors)
}
