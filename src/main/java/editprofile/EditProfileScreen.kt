/*
 * Draws the edit-profile screen from ProfileViewModel's state, which it hands to AyatScaffold with
 * a retry that fetches the profile again. Typed names go to the view model through
 * updateDisplayName and updateUsername, and the form shows the message for each name's validation
 * status under its field. DoneButtonContent builds the top bar's Done button, and
 * EditProfileLoadCoroutine runs as an effect started once on entry; both share the view model, and
 * the Done button also gets the collected state. The profile is fetched again on every resume.
 */
package editprofile

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.compose.ToastState
import app.designsystem.MelrorexTheme
import app.profile.edit.DisplayNameStatus
import app.profile.edit.EditProfileViewState
import app.profile.edit.UsernameStatus
import app.ui.base.AyatScaffold
import designsystem.textfield.AyatOutlineTextField
import designsystem.textfield.ErrorSupportingText
import ui.profile.components.ProfileAvatar
import ui.profile.components.ProfileSettingsTopBar
import ui.profile.components.SettingColumnContainer
import ui.profile.components.SettingItemContainer
import unnamed.AyatTextButton

/**
 * The edit-profile screen: the avatar, the display name and username (checked as they are typed;
 * Done saves them), and the ways to the e-mail, password and delete-account screens.
 */
@Composable
fun EditProfileScreen(
    navigateBack: () -> Unit,
    navigateToVerifyEmail: (String) -> Unit,
    navigateToEditAvatar: () -> Unit,
    navigateToDeleteAccount: () -> Unit,
    navigateToChangePassword: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // The State object itself, not its value, goes to DoneButtonContent, so it can read values
    // newer than this composition's.
    val state = viewModel.state.collectAsState()
    // Remembered so one toast state lives across recompositions; the scaffold and the load
    // coroutine get the same instance.
    val toastState = remember { ToastState() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Gives the long-running effect below the latest navigateBack, so a new lambda passed on
    // recomposition is used without restarting the effect.
    val onBackState = rememberUpdatedState<() -> Any?>(navigateBack)

    // Reloads on each return, so a changed avatar or e-mail shows; typed names are kept.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.getProfile() }
    // Keyed on Unit, it starts once when the screen enters composition and is cancelled when it
    // leaves; the coroutine runs in this effect's scope.
    LaunchedEffect(Unit) { EditProfileLoadCoroutine(viewModel, toastState, context, onBackState)(this) }

    AyatScaffold(
        uiState = state.value,
        modifier = modifier.fillMaxSize(),
        imePadding = true,
        toastState = toastState,
        onRetry = viewModel::getProfile,
        topBar = {
            ProfileSettingsTopBar(onBack = navigateBack, title = stringResource(R.string.edit_profile)) {
                // Done is drawn only when a software keyboard controller is present.
                if (keyboardController != null) {
                    with(DoneButtonContent(keyboardController, viewModel, state)) { DoneButton() }
                }
            }
        },
        content = { viewState: EditProfileViewState, innerPadding ->
            EditProfileForm(
                viewState = viewState,
                onDisplayNameChange = viewModel::updateDisplayName,
                onUsernameChange = viewModel::updateUsername,
                onEditAvatar = navigateToEditAvatar,
                onEmail = { navigateToVerifyEmail(viewState.email) },
                onPassword = { navigateToChangePassword(viewState.isSetPassword) },
                onDeleteAccount = navigateToDeleteAccount,
                modifier = Modifier.padding(innerPadding),
            )
        },
    )
}

/**
 * Stateless apart from its scroll position: every value comes from viewState and every change
 * leaves through a callback.
 */
@Composable
private fun EditProfileForm(
    viewState: EditProfileViewState,
    onDisplayNameChange: (String) -> Unit,
    onUsernameChange: (String) -> Unit,
    onEditAvatar: () -> Unit,
    onEmail: () -> Unit,
    onPassword: () -> Unit,
    onDeleteAccount: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after verticalScroll, so it lies inside the scrolled content and scrolls with
    // it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(MelrorexTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProfileAvatar(avatar = viewState.avatar, modifier = Modifier.size(96.dp))
        AyatTextButton(text = stringResource(R.string.change_avatar), onClick = onEditAvatar)

        AyatOutlineTextField(
            onValueChange = onDisplayNameChange,
            value = viewState.displayName,
            label = stringResource(R.string.name),
            modifier = Modifier.fillMaxWidth(),
        )
        // The resource id becomes text only when it is not null, so no error row is drawn for a
        // name without an error.
        displayNameError(viewState.nameValidationState)?.let { ErrorSupportingText(stringResource(it)) }

        AyatOutlineTextField(
            onValueChange = onUsernameChange,
            value = viewState.username,
            label = stringResource(R.string.username),
            modifier = Modifier.fillMaxWidth(),
        )
        usernameError(viewState.usernameValidationState)?.let { ErrorSupportingText(stringResource(it)) }

        SettingColumnContainer(title = stringResource(R.string.account)) {
            // An empty e-mail shows the R.string.email label instead; a tap still passes the real
            // e-mail, possibly empty, to the verify screen.
            SettingItemContainer(title = viewState.email.ifEmpty { stringResource(R.string.email) }, onClick = onEmail)
            SettingItemContainer(title = stringResource(R.string.password), onClick = onPassword, enabled = false)
        }

        AyatTextButton(text = stringResource(R.string.delete_account), onClick = onDeleteAccount)
    }
}

/** The message of an invalid display name, or null. */
private fun displayNameError(status: DisplayNameStatus): Int? = when (status) {
    // Only the two length statuses give a message; every other display-name status maps to null.
    DisplayNameStatus.MIN_LENGTH_NOT_VALID -> R.string.name_min_length_error
    DisplayNameStatus.MAX_LENGTH_NOT_VALID -> R.string.name_max_length_error
    else -> null
}

/** The message of an invalid or taken username, or null. */
private fun usernameError(status: UsernameStatus): Int? = when (status) {
    // CHECKING and VALID fall to null; IS_TAKEN is also what UserNameErrorCallback sets when the
    // check request fails, so that case shows the taken message too.
    UsernameStatus.EMPTY -> R.string.username_empty_error
    UsernameStatus.CHARACTER_NOT_VALID -> R.string.username_not_valid_character_error
    UsernameStatus.MIN_LENGTH_NOT_VALID -> R.string.username_min_length_error
    UsernameStatus.MAX_LENGTH_NOT_VALID -> R.string.username_max_length_error
    UsernameStatus.IS_TAKEN -> R.string.username_taken_error
    else -> null
}
