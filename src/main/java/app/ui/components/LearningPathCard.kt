/*
 * Renders one row of a learning path: a 72dp badge column on the left with a segmented ring, an
 * inset icon and a short vertical connector, and a bordered text panel on the right with title,
 * description and XP text. LearningPathCard only splits its inputs between LearningPathProgress
 * and LearningPathContent, and LearningPathProgress in turn feeds LearningPathTimeLine. isCurrent
 * drives the colors and whether the panel is enabled, isCompleted picks the panel color and keeps
 * the connector from filling, and isLocked decides whether the connector is drawn. The only state
 * kept is the connector's remembered fill fraction.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import app.designsystem.buttons.AyatBaseBorderFrame
import app.designsystem.components.AyatAsyncImage
import app.ui.AyatTextView
import progress.AyatVerticalProgressLine
import progress.SegmentedCircularProgress

@Composable
fun LearningPathCard(
    isCompleted: Boolean,
    isCurrent: Boolean,
    isLocked: Boolean,
    progress: Int,
    xp: String,
    icon: String,
    color: Color,
    title: String,
    description: String,
    position: Int,
    onLessonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Top alignment keeps the badge and the panel aligned at their tops, whatever height the
    // wrapped description gives the panel.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MelrorexTheme.spacing.medium),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium)
    ) {
        // The icon string reaches AyatAsyncImage as its imageUrl through badgeText.
        LearningPathProgress(
            isCompleted = isCompleted,
            progress = progress,
            color = color,
            position = position,
            isLocked = isLocked,
            isCurrent = isCurrent,
            badgeText = icon
        )
        // xp is shown as the subtitle, on the same line as the description.
        LearningPathContent(
            isCompleted = isCompleted,
            isCurrent = isCurrent,
            title = title,
            description = description,
            subtitle = xp,
            onLessonClick = onLessonClick,
        )
    }
}

@Composable
private fun LearningPathContent(
    isCompleted: Boolean,
    isCurrent: Boolean,
    title: String,
    description: String,
    subtitle: String,
    onLessonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every lesson that is not current, whether completed or locked, shows all three texts in the
    // outline color.
    val contentColor = if (isCurrent) {
        MelrorexTheme.colorScheme.onBackground
    } else {
        MelrorexTheme.colorScheme.outline
    }
    // This color goes to both borderColor and disabledContainerColor, so a completed card still
    // shows completedContainer while it is disabled.
    val borderFrameContainerColor =
        if (isCompleted) {
            MelrorexTheme.extendedColors.completedContainer
        } else MelrorexTheme.colorScheme.background
    val borderFrameBorderColor = MelrorexTheme.extendedColors.border
    val buttonColor = MelrorexTheme.colorScheme.primary
    val buttonShadowColor = MelrorexTheme.extendedColors.inactive
    val buttonContentColor = MelrorexTheme.colorScheme.background
    // Only the current lesson's panel is enabled. The 28dp bottom padding equals the connector's
    // 24dp height plus its 2dp top and bottom padding.
    AyatBaseBorderFrame(
        modifier = modifier.padding(bottom = 28.dp),
        borderColor = borderFrameContainerColor,
        pressedBorderColor = borderFrameBorderColor,
        disabledContainerColor = borderFrameContainerColor,
        disabledBorderColor = borderFrameBorderColor,
        enabled = isCurrent,
        onClick = onLessonClick,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = MelrorexTheme.spacing.medium,
                vertical = 12.dp
            ),
            verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.extraSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is kept to one ellipsized line, while the description below has no line
            // limit and may wrap.
            AyatTextView(
                text = title,
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = contentColor,
                    fontWeight = FontWeight.W700
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // SpaceBetween pushes the subtitle to the right edge of the panel.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                AyatTextView(
                    text = description,
                    style = MelrorexTheme.typography.bodyMedium.copy(
                        color = contentColor,
                    ),
                )
                AyatTextView(
                    text = subtitle,
                    style = MelrorexTheme.typography.bodyMedium.copy(
                        color = contentColor,
                        fontWeight = FontWeight.W700
                    ),
                )
            }
        }
    }
}

@Composable
private fun LearningPathProgress(
    isCompleted: Boolean,
    progress: Int,
    color: Color,
    position: Int,
    isLocked: Boolean,
    isCurrent: Boolean,
    badgeText: String,
    modifier: Modifier = Modifier
) {
    // This tint applies only to the icon: the current lesson's icon takes the path color, and
    // every other icon is drawn in the inactive color.
    val segmentTrackColor = if (isCurrent) {
        color
    } else {
        MelrorexTheme.extendedColors.inactive
    }
    val segmentColor = color
    val segmentColorFilter = ColorFilter.tint(segmentTrackColor)
    // With aspectRatio(1f), the 72dp width gives a 72×72dp badge. The inner circle is inset 10dp,
    // making it 52dp, and the icon is inset 22dp, making it 28dp.
    Column(
        modifier = modifier.width(72.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            // The ring is drawn first, so the circle border and the icon paint over it. The card's
            // position goes in as progress and progress goes in as segmentCount.
            SegmentedCircularProgress(
                modifier = Modifier.fillMaxSize(),
                progress = position,
                segmentCount = progress,
                progressColor = segmentColor,
                trackColor = MelrorexTheme.extendedColors.inactive,
                strokeWidth = 5.dp,
                durationMillis = 1000
            )
            Box(
                modifier = Modifier.padding(10.dp).fillMaxSize().border(
                    width = 2.dp,
                    color = MelrorexTheme.extendedColors.inactive,
                    shape = CircleShape
                )
            )
            AyatAsyncImage(
                imageUrl = badgeText,
                modifier = Modifier
                    .padding(22.dp)
                    .fillMaxSize(),
                colorFilter = segmentColorFilter,
            )
        }
        // This flag is computed here and does not depend on isCurrent; for example, position 4
        // with progress 4 gives true.
        LearningPathTimeLine(
            isLocked = isLocked,
            isCurrentLesson = position == progress,
            isCompleted = isCompleted,
            color = segmentColor
        )
    }
}

@Composable
private fun LearningPathTimeLine(
    isLocked: Boolean,
    isCurrentLesson: Boolean,
    isCompleted: Boolean,
    color: Color,
    modifier: Modifier = Modifier
) {
    // The remember call has no keys, so this initial choice is made only on first composition and
    // later changes come only from the effect below.
    val fillPercent = remember { mutableFloatStateOf(if (isCurrentLesson && !isCompleted) 1f else 0f) }

    // Fill the line once this lesson becomes the current, unfinished one
    LaunchedEffect(key1 = isCompleted, key2 = isCurrentLesson) {
        // The value is only ever raised to 1 and nothing sets it back to 0, so once filled it
        // stays filled while this composable stays in the composition.
        if (isCurrentLesson && !isCompleted) {
            fillPercent.floatValue = 1f
        }
    }
    // The Box keeps its 24dp height even when isLocked is false, so rows without a line take the
    // same space as rows with one.
    Box(
        modifier = modifier
            .padding(vertical = 2.dp)
            .height(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        if (isLocked) {
            // The 5dp width matches the ring's stroke width, and the 1000ms duration matches the
            // ring's.
            AyatVerticalProgressLine(
                progress = fillPercent.floatValue,
                modifier = Modifier
                    .width(5.dp)
                    .fillMaxHeight(),
                durationMillis = 1000,
                progressColor = color
            )
        }
    }

}
