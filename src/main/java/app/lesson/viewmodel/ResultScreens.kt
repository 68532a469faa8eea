/*
 * Shows the lesson result screen, with state and events from LessonSummaryViewModel. The message
 * block (title bubble, image, text) and the row of XP, time and accuracy cards sit centred, and
 * the claim button is pinned to the bottom. A back press and a NavigateBack event both call
 * onNavigateAfterResult with the view model's navigationMode. Daily-streak and MelbeRia events go
 * to their own callbacks, and any other event is ignored. A feedback effect with the result sound
 * and strong vibration is placed inside the scaffold content.
 */
package app.lesson.viewmodel

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.common.model.VibrationPowerMode
import ai.melrorex.android.core.designsystem.R as DesignSystemR
import ai.melrorex.android.feature.task.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.AyatFeedbackEffect
import app.designsystem.components.ImageContentScale
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatBubbleTextView
import app.ui.AyatTextView
import app.ui.BubbleAlignment
import app.ui.BubbleAnchor
import app.ui.base.AyatScaffold
import app.navigation.events.NavigationEvent

/**
 * This is a RowScope extension so it can call weight(1f), which gives each card in the parent Row
 * an equal share of the width. It clips before drawing the border with the same 12dp shape, so the
 * coloured header band follows the rounded corners.
 */
@Composable
private fun RowScope.ReportItem(
    color: Color,
    title: String,
    value: String,
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .weight(1f)
            .clip(RoundedCornerShape(12.dp))
            .border(
                2.dp,
                color,
                RoundedCornerShape(12.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 0.4 and 0.6 weights split the card's height and only work because the parent Row
        // gives it a fixed 106dp height. For example, 106dp gives about 42.4dp for the header and
        // 63.6dp for the value row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.4f)
                .background(color),
            contentAlignment = Alignment.TopStart,
        ) {
            // The title is kept to one line and ellipsized, so a long localized label cannot push
            // the header taller than its weighted share.
            AyatTextView(
                modifier = Modifier.align(Alignment.Center),
                text = title,
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = MelrorexTheme.extendedColors.onAccentText,
                    fontSize = 18.sp,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The icon and value are centred as a group, with extraSmall spacing between them. The
        // value text uses the card's accent colour, so it matches the border and header.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.6f),
            horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.extraSmall, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painter,
                contentDescription = "",
            )
            AyatTextView(
                text = value,
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = color,
                    fontSize = 18.sp,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Stacks the title bubble, a 220dp image and the message text, all centred horizontally, with
 * medium top padding separating the message from the image.
 */
@Composable
private fun ResultMessageContainer(
    title: String,
    imageUrl: String,
    message: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceAround,
    ) {
        AyatBubbleTextView(
            title,
            alignment = BubbleAlignment.CENTER,
            edge = BubbleAnchor.BOTTOM,
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.extendedColors.titleText,
                fontSize = 24.sp,
                textAlign = TextAlign.Center
            ),
        )
        AyatAsyncImage(
            imageUrl = imageUrl,
            modifier = Modifier.size(220.dp),
            kind = ImageContentScale.NONE,
        )
        AyatTextView(
            text = message,
            modifier = Modifier.padding(top = MelrorexTheme.spacing.medium),
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.extendedColors.bodyText,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/**
 * The fixed 106dp height is needed because ReportItem divides its height by weight. The three
 * cards share the width equally, with 12dp gaps.
 */
@Composable
private fun ResultReportContainer(
    accuracy: String,
    time: String,
    xp: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(106.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        ReportItem(
            color = MelrorexTheme.extendedColors.xpAccent,
            title = stringResource(R.string.total_xp),
            value = xp,
            painter = painterResource(DesignSystemR.drawable.ic_xp),
        )
        ReportItem(
            color = MelrorexTheme.extendedColors.timeAccent,
            title = stringResource(R.string.time),
            value = time,
            painter = painterResource(DesignSystemR.drawable.ic_stopwatch),
        )
        // The percent sign is added here, so the caller passes the bare number: an accuracy of
        // "85" is shown as "85%". XP and time are shown exactly as given.
        ReportItem(
            color = MelrorexTheme.extendedColors.accuracyAccent,
            title = stringResource(R.string.accuracy),
            value = "$accuracy%",
            painter = painterResource(DesignSystemR.drawable.ic_target),
        )
    }
}

/**
 * By default the view model is obtained through Hilt. The three callbacks are the only way this
 * screen leaves, so callers must handle every route.
 */
@Composable
fun ResultScreen(
    onNavigateAfterResult: (Any?) -> Unit,
    onNavigateToDailyStreakResult: () -> Unit,
    onNavigateToMelbeRia: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LessonSummaryViewModel = hiltViewModel(),
) {
    val uiState by viewModel.state.collectAsState()
    // rememberUpdatedState lets the long-lived BackHandler and the LaunchedEffect(Unit) always
    // call the newest lambdas passed in on recomposition, without restarting event collection.
    val onNavigate = rememberUpdatedState(onNavigateAfterResult)
    val onStreak = rememberUpdatedState(onNavigateToDailyStreakResult)
    val onMilestone = rememberUpdatedState(onNavigateToMelbeRia)

    // A back press takes the same route as a NavigateBack event, and navigationMode is read at the
    // moment of the press, not when the screen was composed.
    BackHandler { onNavigate.value(viewModel.navigationMode) }
    // Keyed on Unit, this collection starts once when the screen enters composition and is
    // cancelled when it leaves, so events are handled only while the screen is shown.
    LaunchedEffect(Unit) {
        viewModel.events.collectEvents { event ->
            when (event) {
                NavigationEvent.NavigateBack -> onNavigate.value(viewModel.navigationMode)
                NavigationEvent.NavigateToDailyStreakResult -> onStreak.value()
                NavigationEvent.NavigateToMelbeRia -> onMilestone.value()
                else -> Unit
            }
        }
    }
    // The scaffold receives the whole uiState and hands the content lambda a viewState and
    // innerPadding. The inner padding is applied before fillMaxSize and the medium padding, so
    // content stays clear of the scaffold's insets.
    AyatScaffold(uiState, modifier = modifier.fillMaxSize(), content = { viewState, innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(MelrorexTheme.spacing.medium),
            contentAlignment = Alignment.TopStart,
        ) {
            // This column is centred in the Box on its own, while the claim button is anchored
            // separately to the Box's bottom edge.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ResultMessageContainer(
                    title = viewState.title,
                    imageUrl = viewState.imageUrl,
                    message = viewState.message,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The large vertical padding separates the report cards from the message block, in
                // addition to the column's medium spacing.
                ResultReportContainer(
                    accuracy = viewState.accuracy,
                    time = viewState.time,
                    xp = viewState.xp,
                    modifier = Modifier.padding(vertical = MelrorexTheme.spacing.large),
                )
            }
            // The label is upper-cased at runtime from the string resource. A tap only calls
            // onClaim, and any navigation that follows comes back through the events handled
            // above.
            AyatFrameButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(56.dp),
                text = stringResource(R.string.claim_xp).uppercase(),
                onClick = viewModel::onClaim,
            )
        }
        AyatFeedbackEffect(
            soundEffect = SoundEffectType.ByResource(R.raw.result_sound),
            mode = VibrationPowerMode.Strong()
        )
    })
}
