/*
 * Shows an intro bottom sheet whose content comes from IntroViewModel's state: a skeleton while
 * loading, then an image, a centered title, an HTML message and a full-width action button. The
 * caller decides whether the sheet exists through isVisible. The caller learns of a dismissal only
 * when the watched sheet state reaches Hidden. The action button starts that path by hiding the
 * sheet in a remembered coroutine scope.
 */
package intro

import ai.melrorex.android.feature.lanrarex.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.ImageContentScale
import app.designsystem.icons.AyatFrameButton
import app.state.onLoading
import app.state.onSuccess
import app.ui.AyatHtmlTextView
import app.ui.AyatTextView
import bottomsheet.AyatBottomSheet
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonBox

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanraRexIntroBottomSheet(
    isVisible: Boolean, // sheet visibility
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    viewModel: IntroViewModel = hiltViewModel(),
) {
    val viewState by viewModel.state.collectAsState()
    // The effect below is keyed only on sheetState, so it would otherwise keep calling the
    // onDismiss captured on first composition; this holder always yields the latest lambda.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val scope = rememberCoroutineScope()
    // With the partial stop skipped, the sheet moves only between Hidden and Expanded, so the
    // watched value has just those two states to report.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The action button only hides the sheet, so this effect is what reports the dismissal. It
    // also covers swipe and scrim dismissals that end in Hidden; the Hidden before it opens is skipped.
    LaunchedEffect(sheetState) {
        // snapshotFlow emits only when the value actually changes, so a sheet that stays Hidden
        // produces one call, not one per read.
        snapshotFlow { sheetState.currentValue }.drop(1).collect {
            if (it == SheetValue.Hidden) currentOnDismiss()
        }
    }

    // sheetState is remembered outside this branch, so toggling isVisible keeps the same state
    // object and the same running effect.
    if (isVisible) {
        // The empty onDismiss leaves the effect above as the only place that calls the caller's
        // onDismiss.
        AyatBottomSheet(
            onDismiss = {},
            sheetState = sheetState,
            containerColor = AppTheme.colorScheme.background,
        ) {
            // Inside onSuccess the lambda's viewState shadows the outer one and carries the loaded
            // fields. The click lambda is remembered on scope and sheetState so the container gets
            // the same instance across recompositions.
            viewState.onLoading({
                LanraRexIntroSkeleton()
            }).onSuccess { viewState ->
                LanraRexIntroContainer(
                    title = viewState.title,
                    message = viewState.message,
                    imageUrl = viewState.imageUrl,
                    onActionClick = remember(scope, sheetState) {
                        { scope.launch { sheetState.hide() } }
                    },
                    modifier = modifier,
                )
            }
        }
    }
}

/**
 * The caller's modifier lands on this column, not on the sheet itself. The image is fixed at 200dp
 * and drawn without content scaling.
 */
@Composable
private fun LanraRexIntroContainer(
    title: String,
    message: String,
    imageUrl: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.spacing.medium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AyatAsyncImage(
            imageUrl = imageUrl,
            modifier = Modifier.size(200.dp),
            kind = ImageContentScale.NONE,
        )
        MessagesContainer(title, message)
        // Kotlin's uppercase() uses the root locale, so the label's casing does not change with
        // the device language.
        AyatFrameButton(
            text = stringResource(R.string.listen_and_earn).uppercase(),
            onClick = onActionClick,
            modifier = Modifier
                .padding(
                    top = AppTheme.spacing.small,
                    bottom = AppTheme.spacing.large
                )
                .fillMaxWidth(),

        )
    }
}

/**
 * Roughly mirrors the loaded layout: a circle for the image, two bars for title and message, and a
 * 58dp pill for the button.
 */
@Composable
private fun LanraRexIntroSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.small)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AyatCircleSkeletonBox(modifier = Modifier.size(100.dp))
        AyatSkeletonBox(modifier = Modifier
            .padding(top = AppTheme.spacing.large)
            .fillMaxWidth())
        // width(200.dp) comes first and fixes the constraint, so the following fillMaxWidth can
        // only fill that 200dp and the bar stays 200dp wide.
        AyatSkeletonBox(modifier = Modifier
            .width(200.dp)
            .fillMaxWidth())
        AyatCircleSkeletonBox(modifier = Modifier
            .padding(top = AppTheme.spacing.large)
            .height(58.dp)
            .fillMaxWidth())
    }
}


/**
 * The title is plain text at 32sp, while the message is passed as HTML markup and rendered at
 * 16sp; both are centered.
 */
@Composable
private fun MessagesContainer(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AyatTextView(
            text = title,
            style = AppTheme.typography.titleLarge.copy(
                color = AppTheme.extendedColors.textPrimary,
                textAlign = TextAlign.Center,
                fontSize = 32.sp
            )
        )

        AyatHtmlTextView(
            html = message,
            style = AppTheme.typography.bodyMedium.copy(
                color = AppTheme.extendedColors.textSecondary,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
            )
        )
    }
}
