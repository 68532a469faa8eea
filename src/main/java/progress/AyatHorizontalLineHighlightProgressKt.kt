/*
 * Draws a horizontal progress bar that animates the ratio of progress to max, shows a centered
 * progress-of-max label whose color switches where the fill passes under it, and can overlay a
 * thin highlight line and an end icon. The public composable works out the animated fraction, the
 * label text and the width of the widest label. ProgressContent passes them to ProgressContainer,
 * which stacks fill, highlight and label inside a clipped track, and EndIcon is drawn over the
 * track's end. The one animated fraction drives the fill width, the highlight length and the
 * label's color split, so all three move together.
 */
package progress

import ai.melrorex.android.core.designsystem.R
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.AyatTextView
import app.designsystem.MelrorexTheme
import theme.AyatTheme
import ui.designsystem.utils.calculatePx
import ui.designsystem.utils.calculateTextWidthPx
import ui.designsystem.utils.calculateFilter as iconColorFilter

/**
 * Entry point. When progress is 0 the highlight is turned off, so an empty bar shows no line. Note
 * that the parameters are passed on under other names: progressTransparentEndColor becomes the
 * track background, progressColor becomes the fill, and highlightLineColor travels as
 * progressSpaceWidth.
 */
@Composable
fun AyatHorizontalLineHighlightProgress(
    progress: Int,
    max: Int,
    modifier: Modifier = Modifier,
    height: Dp = 40.dp,
    endIcon: Painter? = null,
    textStyle: TextStyle = MelrorexTheme.typography.bodyLarge.copy(fontWeight = FontWeight.W800),
    shape: Shape = CircleShape,
    roundCornerSize: Dp = 12.dp,
    progressColor: Color = MelrorexTheme.extendedColors.progressColor,
    progressTransparentEndColor: Color = MelrorexTheme.extendedColors.progressTrackColor,
    progressTextColor: Color = MelrorexTheme.extendedColors.progressTextColor,
    verticalProgressBorder: Color = MelrorexTheme.extendedColors.progressFilledTextColor,
    highlightLineColor: Color = MelrorexTheme.extendedColors.progressHighlightColor,
    highlightAlign: ProgressAlignment = ProgressAlignment.TOP,
    verticalSpace: Dp = 3.dp,
    showText: Boolean = true,
    showHighlight: Boolean = true,
) {
    // The target is the fraction clamped to 0..1, so progress above max draws a full bar. For
    // example, 3 of 12 animates to 0.25 over 800 ms.
    val animatedProgress by animateFloatAsState(
        targetValue = (progress.toFloat() / max).coerceIn(0f, 1f),
        animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing),
        label = "progressAnim",
    )

    // The label shows the current numbers. The width below is measured on the max-of-max form, so
    // the label gap and the color split keep a fixed width while the digits change.
    val progressText = stringResource(R.string.horizontal_progress_bar_text, progress, max)

    // Width of the label as it reads when the progress is complete
    val textWidth = calculateTextWidthPx(stringResource(R.string.horizontal_progress_bar_text, max, max), textStyle)

    BoxWithConstraints(
        modifier = modifier.defaultMinSize(minHeight = 40.dp),
    ) {
        // This is the full width available to the bar. prepareTextColor uses it to find where the
        // fill edge falls under the centered label.
        val progressBarWidth = maxWidth.calculatePx()

        // matchParentSize makes the content take the size of the BoxWithConstraints, which is at
        // least 40dp tall.
        ProgressContent(
            height = height,
            fillColor = progressTransparentEndColor,
            progress = animatedProgress,
            trackColor = progressColor,
            progressCornerSize = roundCornerSize,
            progressWidth = textWidth,
            progressSpaceWidth = highlightLineColor,
            style = textStyle,
            brush = prepareTextColor(animatedProgress, textWidth, progressBarWidth, verticalProgressBorder, progressTextColor),
            progressSpaceHeight = verticalSpace,
            label = progressText,
            alignment = highlightAlign,
            max = max,
            endIcon = endIcon,
            progressValue = progress,
            showText = showText,
            shape = shape,
            showHighlight = showHighlight && progress > 0,
            modifier = Modifier.matchParentSize(),
        )
    }
}

@Composable
@Suppress("LongParameterList")
private fun ProgressContent(
    height: Dp,
    fillColor: Color,
    progress: Float,
    trackColor: Color,
    progressCornerSize: Dp,
    progressWidth: Float,
    progressSpaceWidth: Color,
    style: TextStyle,
    brush: Brush,
    progressSpaceHeight: Dp,
    label: String,
    alignment: ProgressAlignment,
    max: Int,
    endIcon: Painter?,
    progressValue: Int,
    showText: Boolean,
    shape: Shape,
    showHighlight: Boolean,
    modifier: Modifier = Modifier,
) {
    // The bar and the end icon are siblings in one Box, so the icon is drawn on top of the bar's
    // right end.
    Box(modifier = modifier.fillMaxWidth()) {
        ProgressContainer(
            height = height,
            fillColor = fillColor,
            progress = progress,
            trackColor = trackColor,
            progressCornerSize = progressCornerSize,
            progressWidth = progressWidth,
            progressSpaceWidth = progressSpaceWidth,
            style = style,
            brush = brush,
            label = label,
            progressSpaceHeight = progressSpaceHeight,
            showText = showText,
            showTrailingIcon = endIcon != null,
            shape = shape,
            showHighlight = showHighlight,
            alignment = alignment,
        )
        // EndIcon always takes a square of side height at the end, whether or not an icon is
        // given.
        EndIcon(height = height, max = max, progress = progressValue, endIcon = endIcon)
    }
}

@Composable
@Suppress("LongParameterList")
private fun BoxScope.ProgressContainer(
    height: Dp,
    fillColor: Color,
    progress: Float,
    trackColor: Color,
    progressCornerSize: Dp,
    progressWidth: Float,
    progressSpaceWidth: Color,
    style: TextStyle,
    brush: Brush,
    label: String,
    progressSpaceHeight: Dp,
    showText: Boolean,
    showTrailingIcon: Boolean,
    shape: Shape,
    showHighlight: Boolean,
    alignment: ProgressAlignment,
    modifier: Modifier = Modifier,
) {
    // When an icon is shown, the track stops height/2 short of the end, so the icon covers the
    // track's last part. The 7dp vertical padding makes the track thinner than the icon. clip
    // comes before background, so the fill and the highlight are also cut to the shape.
    Box(
        modifier = modifier
            .padding(end = if (showTrailingIcon) height / 2 else 0.dp)
            .matchParentSize()
            .padding(vertical = if (showTrailingIcon) 7.dp else 0.dp)
            .clip(shape)
            .background(fillColor),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Children draw in order: fill first, then highlight, then label. This keeps the label on
        // top of both.
        Progress(progress = progress, progressColor = trackColor)
        if (showHighlight) {
            ProgressHighlightLine(
                showText = showText,
                showTrailingIcon = showTrailingIcon,
                progressCornerSize = progressCornerSize,
                height = height,
                progress = progress,
                progressWidth = progressWidth,
                progressSpaceWidth = progressSpaceWidth,
                progressSpaceHeight = progressSpaceHeight,
                alignment = alignment,
            )
        }
        if (showText) {
            ProgressText(
                style = style,
                brush = brush,
                label = label,
            )
        }
    }
}

/**
 * fillMaxWidth takes the fraction directly, so 0.25 fills a quarter of the track.
 */
@Composable
private fun Progress(
    progress: Float,
    progressColor: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(progress)
            .fillMaxHeight()
            .background(progressColor),
    )
}

/**
 * When the label is shown, the line needs a gap for it. Otherwise a plain rounded bar is drawn.
 */
@Composable
@Suppress("LongParameterList")
private fun BoxScope.ProgressHighlightLine(
    showText: Boolean,
    showTrailingIcon: Boolean,
    progressCornerSize: Dp,
    height: Dp,
    progress: Float,
    progressWidth: Float,
    progressSpaceWidth: Color,
    progressSpaceHeight: Dp,
    alignment: ProgressAlignment,
    modifier: Modifier = Modifier,
) {
    if (showText) {
        SeparatedProgressLine(
            strokeWidth = progressSpaceHeight,
            horizontalPadding = progressCornerSize,
            showEndIcon = showTrailingIcon,
            endIconSize = height,
            alignment = alignment,
            progress = progress,
            textWidth = progressWidth,
            color = progressSpaceWidth,
            modifier = modifier,
        )
    } else {
        FillProgressLine(
            alignment = alignment,
            progress = progress,
            height = progressSpaceHeight,
            horizontalPadding = progressCornerSize,
            color = progressSpaceWidth,
            modifier = modifier,
        )
    }
}

/**
 * Draws the highlight on a canvas inset by horizontalPadding on each side. It uses up to two
 * segments, one on each side of the centered label, and each ends at the fill edge.
 */
@Composable
@Suppress("LongParameterList")
private fun SeparatedProgressLine(
    strokeWidth: Dp,
    horizontalPadding: Dp,
    showEndIcon: Boolean,
    endIconSize: Dp,
    alignment: ProgressAlignment,
    progress: Float,
    textWidth: Float,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val strokeWidthPx = strokeWidth.calculatePx()
    val horizontalPaddingPx = horizontalPadding.calculatePx()
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding),
    ) {
        // TOP and BOTTOM move the line in by half the stroke width, so the round stroke stays
        // inside the canvas.
        val lineY = when (alignment) {
            ProgressAlignment.TOP -> strokeWidthPx / 2
            ProgressAlignment.CENTER -> size.height / 2
            ProgressAlignment.BOTTOM -> size.height - strokeWidthPx / 2
        }
        // Bar width with the horizontal padding added back; the container's padding already leaves
        // out the end icon's part
        val barWidth = size.width + horizontalPaddingPx * 2
        // This is the fill edge in canvas coordinates, where x 0 sits horizontalPadding in from
        // the track start. For example, a 300px track with 30px padding at progress 0.5 gives 150
        // − 30 = 120.
        val filledEnd = progress * barWidth - horizontalPaddingPx
        // The line leaves a gap where the centered label is drawn
        val textStart = barWidth / 2 - textWidth / 2 - horizontalPaddingPx
        // Continuing that example with a 60px label: textStart = 150 − 30 − 30 = 90 and textEnd =
        // 150.
        val textEnd = textStart + textWidth
        // The left segment runs to whichever comes first, the fill edge or the label. At 0.5 it
        // runs 0..90. It is skipped when the label reaches the canvas start.
        if (filledEnd > 0f && textStart > 0f) {
            drawLine(
                color = color,
                start = Offset(0f, lineY),
                end = Offset(minOf(filledEnd, textStart), lineY),
                strokeWidth = strokeWidthPx,
                cap = StrokeCap.Round,
            )
        }
        // The right segment appears only once the fill passes the label, and it is capped at the
        // canvas width. At progress 1 the fill edge is 270, so the segment is drawn 150..240.
        if (filledEnd > textEnd) {
            drawLine(
                color = color,
                start = Offset(textEnd, lineY),
                end = Offset(minOf(filledEnd, size.width), lineY),
                strokeWidth = strokeWidthPx,
                cap = StrokeCap.Round,
            )
        }
    }
}

/**
 * Draws the highlight as a CircleShape box covering the filled fraction, inset by
 * horizontalPadding on each side. It is pushed to the top, center or bottom by alignment.
 */
@Composable
private fun BoxScope.FillProgressLine(
    alignment: ProgressAlignment,
    progress: Float,
    height: Dp,
    horizontalPadding: Dp,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val arrangement = when (alignment) {
        ProgressAlignment.TOP -> Alignment.TopStart
        ProgressAlignment.CENTER -> Alignment.Center
        ProgressAlignment.BOTTOM -> Alignment.BottomStart
    }
    // The padding is kept in state and set from maxHeight in the constraints scope below.
    var linePadding by remember { mutableStateOf(PaddingValues()) }
    BoxWithConstraints(
        modifier = modifier.align(Alignment.CenterStart).matchParentSize(),
    ) {
        // For BOTTOM, the top padding plus the line height add up to maxHeight − 4dp, and bottom
        // alignment puts the line at the container's lower edge. TOP mirrors this.
        linePadding = when (alignment) {
            ProgressAlignment.BOTTOM
            -> PaddingValues(top = this.maxHeight - height - 4.dp)

            ProgressAlignment.CENTER
            -> PaddingValues()

            ProgressAlignment.TOP
            -> PaddingValues(bottom = this.maxHeight - height - 4.dp)
        }

        // fillMaxWidth comes before the horizontal padding, so the inset is taken out of the
        // filled width rather than the full track.
        Box(
            modifier = Modifier
                .align(arrangement)
                .padding(linePadding)
                .fillMaxWidth(progress)
                .height(height)
                .padding(horizontal = horizontalPadding)
                .background(
                    color = color,
                    shape = CircleShape,
                ),
        )
    }
}

@Composable
private fun BoxScope.EndIcon(height: Dp, max: Int, progress: Int, endIcon: Painter?, modifier: Modifier = Modifier) {
    // The flag passed to iconColorFilter is true until progress equals max.
    if (endIcon != null) {
        Image(
            painter = endIcon,
            contentDescription = null,
            modifier = modifier
                .size(height)
                .align(Alignment.CenterEnd),
            colorFilter = iconColorFilter(max != progress),
        )
    } else {
        Box(modifier.size(height).align(Alignment.CenterEnd))
    }
}

/**
 * Previews a complete bar, ten of ten.
 */
@Preview(showBackground = true)
@Composable
private fun HorizontalLineHighlightProgressPreview() {
    AyatTheme {
        Column {
            AyatHorizontalLineHighlightProgress(
                progress = 10,
                max = 10,
            )
        }
    }
}

/**
 * Centers the label over the whole track and applies the split-color brush through the style.
 */
@Composable
private fun ProgressText(style: TextStyle, brush: Brush, label: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        AyatTextView(
            text = label,
            style = style.copy(brush = brush),
        )
    }
}

/**
 * Builds the brush that colors the part of the label over the fill with startColor and the rest
 * with endColor. It is remembered on all inputs, so it is rebuilt on every animation frame while
 * progress changes.
 */
@Composable
private fun prepareTextColor(
    progress: Float,
    textWidth: Float,
    progressBarWidth: Float,
    startColor: Color,
    endColor: Color,
): Brush = remember(progress, textWidth, progressBarWidth, startColor, endColor) {
    // This is how far the fill edge has moved past the label's left edge, clamped to the label
    // width. With a 300 bar and a 60 label, progress 0.5 gives 150 − 120 = 30, and progress 0.3
    // gives −30, which clamps to 0.
    val start = (progress * progressBarWidth - (progressBarWidth / 2 - textWidth / 2)).coerceIn(0f, textWidth)
    // This turns the offset into a gradient fraction. For example, 30 of 60 gives 0.5. A zero
    // width gives 0 rather than dividing by zero.
    val location = if (textWidth > 0) start / textWidth else 0f
    // Both stops sit at the same position, so the colors switch there with no blend.
    Brush.linearGradient(
        location to startColor,
        location to endColor,
    )
}
