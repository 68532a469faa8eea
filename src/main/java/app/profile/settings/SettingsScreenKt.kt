/*
 * Renders the profile settings screen: a scaffold fed by the view model's UiState stream, a lazy
 * list of account, legal and help entries, a sign-out button and a bottom-sheet sign-out
 * confirmation. SettingsUiState.isLoggedIn decides whether preferences, edit profile and the
 * sign-out button appear, and showLogoutDialog decides whether the sheet is composed. User actions
 * go back to the view model through method references, while navigation is left to the callbacks
 * passed in. Events collected from viewModel.event call the caller's onRestart.
 */
package app.profile.settings

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.AyatTheme as AppTheme
import unnamed.AyatTextButton
import app.designsystem.icons.AyatFrameButton
import app.designsystem.icons.AyatPinterestIcons
import ui.profile.components.ProfileSettingsTopBar
import model.SettingsUiState
import app.state.UiState
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import bottomsheet.AyatBottomSheet
import ui.profile.components.SettingsContainer
import kotlinx.coroutines.launch

/**
 * Confirmation sheet shown while showDialog is true. "Sign out" forwards straight to onLogout.
 * "Stay logged in" only animates the sheet hidden, and the effect below then reports onDismiss.
 * The caller's modifier styles the inner Column, not the sheet.
 */
@Suppress("ParamsComparedByRef")
@Composable
private fun LogoutConfirmDialog(
    showDialog: Boolean,
    onLogout: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Lets the long-lived effect below call the newest onDismiss lambda without restarting when
    // the caller recomposes with a new one.
    val currentOnDismiss = rememberUpdatedState(newValue = onDismiss)
    // Needed because sheetState.hide() suspends while the button's onClick is a plain callback;
    // the scope is cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Remembered outside the showDialog check, so the same state object exists whether or not the
    // sheet is composed.
    val sheetState = rememberModalBottomSheetState()

    // Notify the caller once the sheet has been hidden
    LaunchedEffect(sheetState.currentValue) {
        // The effect restarts each time currentValue changes, so the callback runs whenever the
        // value is Hidden at that point, for example after the hide() below finishes.
        if (sheetState.currentValue == SheetValue.Hidden) {
            currentOnDismiss.value()
        }
    }
    if (showDialog) {
        // Handed the same sheetState the effect watches, so a hide() from the button and the
        // effect's check see one state.
        AyatBottomSheet(
            onDismiss = onDismiss,
            sheetState = sheetState,
            containerColor = AppTheme.colorScheme.background,
        ) {
            Column(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = AppTheme.spacing.medium,
                            vertical = AppTheme.spacing.small,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Sign-out question header
                AyatTextView(
                    text = stringResource(R.string.sign_out_question_header),
                    style =
                        AppTheme.typography.titleSmall.copy(
                            color = AppTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.W800,
                        ),
                )

                // Two-part sign-out message
                AyatTextView(
                    text =
                        buildAnnotatedString {
                            append(stringResource(R.string.sign_out_message_part_one))
                            // Joins the two string resources into one centered text block; the
                            // newline forces part two onto its own line.
                            append("\n")
                            append(stringResource(R.string.sign_out_message_part_two))
                        },
                    modifier = Modifier.padding(top = AppTheme.spacing.medium),
                    style =
                        AppTheme.typography.bodyLarge.copy(
                            color = AppTheme.extendedColors.secondaryText,
                            fontWeight = FontWeight.W600,
                            textAlign = TextAlign.Center,
                        ),
                )

                // "Sign out" Button
                AyatFrameButton(
                    text = stringResource(R.string.sign_out),
                    onClick = onLogout,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = AppTheme.spacing.large),
                )
                // "Stay logged in" Button
                AyatTextButton(
                    text = stringResource(R.string.stay_logged_in),
                    onClick = { coroutineScope.launch { sheetState.hide() } },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = AppTheme.spacing.tiny),
                )
            }
        }
    }
}

/**
 * Builds the settings list inside a parent Column; the ColumnScope receiver is what allows
 * weight(1f) below. It has three uppercased group headers and six unconditional rows, eight when
 * logged in. Logged out, the order is: account header, legal header, terms, privacy, help header,
 * contact support.
 */
@Composable
private fun ColumnScope.SettingsItemsList(
    editProfile: () -> Unit,
    helpAndSupport: () -> Unit,
    termsOfService: () -> Unit,
    privacyPolicy: () -> Unit,
    preferences: () -> Unit,
    isLoggedIn: Boolean,
    modifier: Modifier = Modifier,
) {
    // Defined as a value and passed as content, so the item order here is the on-screen order.
    val itemsContent: LazyListScope.() -> Unit = {
        item {
            SettingsContainer.GroupHeader(
                title = stringResource(id = R.string.account).uppercase(),
            )
        }

        if (isLoggedIn) {
            // Added only when logged in. The same check repeats for edit profile, so both rows
            // vanish together and the account header then stands alone.
            item {
                SettingsContainer.ClickableListItem(title = stringResource(id = R.string.preferences),
                    onClick = preferences,
                    leadingIcon = {
                        AyatPinterestIcons.SettingsOutline()
                    })
            }
        }

        if (isLoggedIn) {
            item {
                SettingsContainer.ClickableListItem(title = stringResource(id = R.string.edit_profile),
                    onClick = editProfile,
                    leadingIcon = {
                        AyatPinterestIcons.PersonOutline()
                    })
            }
        }

        item {
            SettingsContainer.GroupHeader(
                title = stringResource(id = R.string.legal).uppercase(),
            )
        }

        item {
            SettingsContainer.ClickableListItem(
                title = stringResource(id = R.string.terms_of_service),
                onClick = termsOfService,
            )
        }
        item {
            SettingsContainer.ClickableListItem(
                title = stringResource(id = R.string.privacy_policy),
                onClick = privacyPolicy,
            )
        }

        item {
            SettingsContainer.GroupHeader(
                title = stringResource(id = R.string.help).uppercase(),
            )
        }

        item {
            SettingsContainer.ClickableListItem(
                title = stringResource(id = R.string.contact_support),
                onClick = helpAndSupport,
                leadingIcon = {
                    AyatPinterestIcons.HeadphonesOutline()
                },
            )
        }
    }
    // weight(1f) gives the list the height left over after the parent Column measures its
    // unweighted children. That keeps the sign-out button after it on screen, however long the
    // list is.
    LazyColumn(
        modifier =
            modifier
                .fillMaxWidth()
                .weight(1f),
        verticalArrangement = Arrangement.spacedBy(space = AppTheme.spacing.small),
        content = itemsContent,
    )
}

/**
 * Public entry point. By default the view model comes from Hilt through hiltViewModel, scoped to
 * the current navigation entry. Every navigation target is a callback, so the caller owns routing.
 */
@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    onRestart: () -> Unit,
    onNavigateToHelpAndSupport: () -> Unit,
    onNavigateToPreferences: () -> Unit,
    onNavigateToTermsOfService: () -> Unit,
    onNavigateToEditProfile: () -> Unit,
    onNavigateToPrivacyPolicy: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    // Each new emission of viewModel.state recomposes the screen; the full UiState wrapper goes to
    // AyatScaffold rather than being unwrapped here.
    val state: UiState<SettingsUiState> by viewModel.state.collectAsState()
    // Keeps the event collector below calling the latest onRestart without restarting the
    // collection.
    val currentOnRestart = rememberUpdatedState(newValue = onRestart)

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. Every collected event runs onRestart, whatever its content.
    LaunchedEffect(Unit) {
        viewModel.event.collectEvents(
            action = {
                currentOnRestart.value()
            },
        )
    }

    // AyatScaffold receives the wrapped state and calls content with the unwrapped SettingsUiState
    // and its inner padding. The scaffold padding is applied before fillMaxSize, then the medium
    // spacing inside it.
    AyatScaffold(
        uiState = state,
        modifier = modifier.fillMaxSize(),
        topBar = {
            ProfileSettingsTopBar(
                title = stringResource(id = R.string.settings),
                onBack = onBack,
            )
        },
        content = { viewState: SettingsUiState, innerPadding: PaddingValues ->
            Column(
                modifier =
                    Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                        .padding(AppTheme.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                horizontalAlignment = Alignment.Start,
            ) {
                // List of Settings Items
                SettingsItemsList(
                    editProfile = onNavigateToEditProfile,
                    helpAndSupport = onNavigateToHelpAndSupport,
                    termsOfService = onNavigateToTermsOfService,
                    privacyPolicy = onNavigateToPrivacyPolicy,
                    preferences = onNavigateToPreferences,
                    isLoggedIn = viewState.isLoggedIn
                )

                // Sign Out Button (at the end, only when logged in)
                if (viewState.isLoggedIn) {
                    // Only asks the view model to show the dialog; the sheet appears once the
                    // emitted state has showLogoutDialog set. Logout and dismissal are also routed
                    // to the view model rather than handled here.
                    SignOutButton(onClick = viewModel::showLogoutConfirmDialog)
                }
            }

            LogoutConfirmDialog(
                showDialog = viewState.showLogoutDialog,
                onLogout = viewModel::logout,
                onDismiss = viewModel::dismissLogoutConfirmDialog,
            )
        },
    )
}

/**
 * Full-width sign-out button for the bottom of the screen, with a bolder text style and explicit
 * colours; the sheet's own sign-out button uses AyatFrameButton's defaults instead.
 */
@Composable
private fun SignOutButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AyatFrameButton(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.sign_out),
        onClick = onClick,
        textStyle =
            AppTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.W700,
            ),
        containerColor = AppTheme.colorScheme.primary,
        contentColor = AppTheme.colorScheme.background,
        enabledContentColor = AppTheme.extendedColors.signOutColor,
    )
}
