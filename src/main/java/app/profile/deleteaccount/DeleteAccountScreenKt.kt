/*
 * Builds the delete-account screen from the view model's state: a scaffold with a skeleton slot, a
 * retry hook to getConfig, and content showing an HTML message, a text field and a delete button.
 * The button is enabled only when the typed text equals the confirm word. Pressing it hides the
 * keyboard and asks the view model to show a confirmation bottom sheet. In that sheet, delete
 * calls deleteAccount, and the sheet reaching Hidden reports dismissConfirmDialog. Every event the
 * view model emits runs onRestart, so state flows down from the view model and user actions flow
 * back up as calls on it.
 */
package app.profile.deleteaccount

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatHtmlTextView
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import unnamed.AyatTextButton
import bottomsheet.AyatBottomSheet
import designsystem.textfield.AyatOutlineTextField
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonContainer
import ui.profile.components.ProfileSettingsTopBar
import kotlinx.coroutines.launch

@Composable
fun DeleteAccountScreen(
    onBack: () -> Unit,
    onRestart: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DeleteAccountViewModel = hiltViewModel(),
) {
    // Collecting the flow as Compose state recomposes the scaffold and its content on every new
    // state, including changes to isConfirmDialogVisible.
    val state by viewModel.state.collectAsState()
    // The event collector below starts only once. Reading onRestart through updated state lets it
    // call the callback from the latest composition rather than the first.
    val currentOnRestart = rememberUpdatedState(onRestart)
    val keyboardController = LocalSoftwareKeyboardController.current

    // Handle events
    LaunchedEffect(Unit) {
        // Keyed on Unit, collection starts when the screen enters composition and is cancelled
        // when it leaves. The handler ignores what each event carries and always restarts.
        viewModel.event.collectEvents { currentOnRestart.value() }
    }
    AyatScaffold(
        uiState = state,
        modifier = modifier.fillMaxSize(),
        topBar = {
            ProfileSettingsTopBar(
                title = stringResource(R.string.delete_account),
                onBack = onBack,
            )
        },
        skeleton = {
            DeleteAccountSkeleton(modifier = Modifier)
        },
        onRetry = viewModel::getConfig,
        content = { viewState, paddingValues ->
            DeleteAccountContent(
                message = viewState.message,
                confirmWord = viewState.confirmWord,
                onConfirm = {
                    keyboardController?.hide()
                    viewModel.showConfirmDialog()
                },
                modifier = Modifier.padding(paddingValues),
            )

            DeleteAccountConfirmDialog(
                showDialog = viewState.isConfirmDialogVisible,
                onConfirm = viewModel::deleteAccount,
                onDismiss = viewModel::dismissConfirmDialog,
            )
        },
    )
}

/**
 * Holds the typed text here so the scrolling content that edits it and the button that checks it
 * share one value. The Box overlays the button on the content.
 */
@Composable
private fun DeleteAccountContent(
    message: String,
    confirmWord: String,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held with remember only, so the typed text starts empty on each new composition and does not
    // survive activity recreation.
    var text by remember { mutableStateOf("") }
    val spacing = AppTheme.spacing

    Box(
        modifier = modifier
            .padding(horizontal = spacing.horizontal, vertical = spacing.vertical)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Resolves to the three-parameter overload below, because the named onValueChange argument
        // and the (String, String, lambda) signature match it and not this function.
        DeleteAccountContent(
            text,
            message,
            onValueChange = { text = it },
        )
        DeleteAccountButton(
            text,
            confirmWord,
            onConfirm,
        )
    }
}

/**
 * Scrolls the message and field together so a long message cannot push the field off screen.
 */
@Composable
private fun DeleteAccountContent(
    text: String,
    message: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    // The 76.dp bottom padding leaves room for the 58.dp button aligned to the Box bottom, keeping
    // an 18.dp gap (76 − 58) so the field is never covered.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 76.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // The message is rendered as HTML rather than plain text, so markup in the server-provided
        // message affects its display.
        AyatHtmlTextView(
            html = message,
            style =
                AppTheme.typography.bodyLarge.copy(
                    color = AppTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.W600,
                ),
        )

        AyatOutlineTextField(
            value = text,
            onValueChange = onValueChange,
            colors =
                TextFieldDefaults.colors(
                    focusedContainerColor = AppTheme.extendedColors.textFieldBackground,
                    unfocusedContainerColor = AppTheme.extendedColors.textFieldBackground,
                    focusedIndicatorColor = AppTheme.extendedColors.textFieldBorder,
                    unfocusedIndicatorColor = AppTheme.extendedColors.textFieldBorder,
                ),
        )
    }
}

/**
 * The BoxScope receiver is what allows align(BottomCenter), pinning the button to the bottom of
 * the parent Box above the padded content.
 */
@Composable
private fun BoxScope.DeleteAccountButton(
    text: String,
    confirmWord: String,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AyatFrameButton(
        text = stringResource(R.string.delete_account).uppercase(),
        containerColor = AppTheme.colorScheme.background,
        enabled = text == confirmWord,
        enabledContentColor = AppTheme.colorScheme.error,
        borderColor = AppTheme.colorScheme.outline,
        onClick = onConfirm,
        contentColor = AppTheme.extendedColors.frameButtonAccent,
        modifier =
            modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(58.dp),
    )
}

/**
 * The sheet state is remembered even while the dialog is not shown, so its Hidden value persists
 * between openings.
 */
@Composable
private fun DeleteAccountConfirmDialog(
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentOnDismiss = rememberUpdatedState(newValue = onDismiss)
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // The effect reruns whenever the sheet's current value changes. Any transition to Hidden calls
    // the latest onDismiss, for example after the Cancel button's animated hide() finishes. It
    // also runs on first composition, when the sheet starts Hidden.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue == SheetValue.Hidden) {
            currentOnDismiss.value()
        }
    }

    // The sheet is only composed while the view model reports the dialog visible. Clearing that
    // flag through onDismiss removes it.
    if (showDialog) {
        // onDismiss is also passed directly, so dismissals the sheet handles itself reach the view
        // model as well as the Hidden check above.
        AyatBottomSheet(
            onDismiss = onDismiss,
            sheetState = bottomSheetState,
            containerColor = AppTheme.colorScheme.background,
        ) {
            // The confirm button calls onConfirm without hiding the sheet, so the sheet stays
            // until the view model's state changes. Cancel only animates the sheet closed and
            // leaves reporting to the Hidden effect.
            Column(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = AppTheme.spacing.horizontal,
                            vertical = AppTheme.spacing.vertical,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AyatTextView(
                    text = stringResource(R.string.delete_account),
                    style =
                        AppTheme.typography.titleSmall.copy(
                            color = AppTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.W800,
                        ),
                )
                AyatTextView(
                    modifier = Modifier.padding(top = AppTheme.spacing.horizontal),
                    text = stringResource(R.string.delete_account_confirm_message),
                    style =
                        AppTheme.typography.bodyLarge.copy(
                            color = AppTheme.extendedColors.secondaryText,
                            fontWeight = FontWeight.W600,
                            textAlign = TextAlign.Center,
                        ),
                )
                // Confirm Button
                AyatFrameButton(
                    text = stringResource(R.string.delete_account).uppercase(),
                    containerColor = AppTheme.colorScheme.error,
                    enabledContentColor = AppTheme.colorScheme.onError,
                    contentColor = AppTheme.extendedColors.errorButtonAccent,
                    onClick = onConfirm,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.spacing.footer),
                )

                // Cancel Button
                AyatTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.spacing.small),
                    text = stringResource(R.string.cancel).uppercase(),
                    onClick = { coroutineScope.launch { bottomSheetState.hide() } },
                )
            }
        }
    }
}


/**
 * Mirrors the loaded layout so the page keeps its shape while loading: text lines for the message,
 * a field-shaped box, and a block matching the 58.dp button.
 */
@Composable
private fun DeleteAccountSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.spacing.horizontal, vertical = AppTheme.spacing.vertical)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this inner column the height left after the button placeholder, like
        // the padded scrolling content it stands for.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Five full-width 16.dp bars plus a shorter 200.dp bar suggest a paragraph whose last
            // line ends early.
            repeat(5) {
                AyatCircleSkeletonBox(
                    Modifier
                        .height(16.dp)
                        .fillMaxWidth(),
                )
            }
            AyatCircleSkeletonBox(
                Modifier
                    .height(16.dp)
                    .width(200.dp),
            )
            // Its 53.dp height and text-field corner shape stand in for the outlined input, and
            // the transparent border keeps the outline's size without drawing it.
            AyatSkeletonContainer(
                modifier = Modifier
                    .padding(top = 26.dp)
                    .height(53.dp)
                    .fillMaxWidth(),
                borderColor = Color.Transparent,
                borderWidth = 2.dp,
                shape = AppTheme.roundedCornerShape.textField,
            )
        }
        // Height 58.dp matches the real delete button, so the page does not shift when content
        // replaces the skeleton.
        AyatCircleSkeletonBox(
            Modifier
                .height(58.dp)
                .fillMaxWidth(),
        )
    }
}
