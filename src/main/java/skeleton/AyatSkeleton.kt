/*
 * Draws placeholder skeleton shapes in Compose while real content loads. The circle, bar and
 * container variants differ only in the shape and size modifier they pass to the private
 * BaseAyatSkeleton. BaseAyatSkeleton stacks a clipped fill layer, a border layer, and then the
 * caller's content inside one Box. The frame variant instead hands its colours, padding and
 * FrameCallback to AyatBaseBorderFrame.
 */
package skeleton

import app.designsystem.AyatTheme as AppTheme
import app.designsystem.AyatTheme
import app.designsystem.buttons.AyatBaseBorderFrame
import app.designsystem.buttons.FrameCallback
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AyatCircleSkeletonBox(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.colorScheme.surfaceVariant,
    borderColor: Color = AppTheme.colorScheme.surfaceVariant,
    borderWidth: Dp = 0.dp,
    padding: Dp = 0.dp,
) {
    // The caller's modifier comes before size(50.dp), so a size the caller sets there takes
    // precedence over the 50dp default.
    BaseAyatSkeleton(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderWidth = borderWidth,
        padding = padding,
        shape = CircleShape,
        modifier = modifier.size(50.dp),
    )
}

@Composable
fun AyatSkeletonBox(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.colorScheme.surfaceVariant,
    borderColor: Color = AppTheme.colorScheme.surfaceVariant,
    borderWidth: Dp = 0.dp,
    padding: Dp = 0.dp,
    shape: Shape = AppTheme.roundedCornerShape.default,
) {
    // Gives a full-width bar 20dp tall, sized like a single line of text.
    BaseAyatSkeleton(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderWidth = borderWidth,
        padding = padding,
        shape = shape,
        modifier = modifier.fillMaxWidth().height(20.dp),
    )
}


@Composable
fun AyatSkeletonContainer(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.colorScheme.surfaceVariant,
    borderColor: Color = AppTheme.colorScheme.surfaceVariant,
    borderWidth: Dp = 0.dp,
    padding: Dp = 0.dp,
    shape: Shape = AppTheme.roundedCornerShape.default,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // The container adds no size of its own, so its size comes from the caller's modifier or from
    // its content.
    BaseAyatSkeleton(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderWidth = borderWidth,
        padding = padding,
        shape = shape,
        modifier = modifier,
        content = content,
    )
}

@Composable
fun AyatSkeletonFrameContainer(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.colorScheme.background,
    borderColor: Color = AppTheme.colorScheme.surfaceVariant,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    border: FrameCallback = FrameCallback.Uniform(6.dp, 2.dp),
    content: @Composable BoxScope.() -> Unit = {},
) {
    // The caller's backgroundColor is passed as the frame's borderColor and its borderColor as
    // pressedBorderColor.
    AyatBaseBorderFrame(
        modifier = modifier,
        borderColor = backgroundColor,
        pressedBorderColor = borderColor,
        values = contentPadding,
        callback = border,
        content = {
            Box {
                content()
            }
        },
    )
}

@Composable
private fun BaseAyatSkeleton(
    backgroundColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    padding: Dp,
    shape: Shape,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit = {},
) {
    Box(
        modifier = modifier,
    ) {
        // The fill is inset by padding plus borderWidth so it stays inside the stroke. For
        // example, padding 4dp with border 2dp insets it 6dp per side. Clipping comes before
        // background so the fill follows the shape.
        Box(
            modifier = Modifier
                .padding(padding + borderWidth)
                .matchParentSize()
                .clip(shape = shape)
                .background(backgroundColor),
        )
        // This box is declared after the fill, so the stroke draws on top of it along the full
        // outer edge.
        Box(
            modifier = Modifier
                .matchParentSize()
                .border(borderWidth, borderColor, shape),
        )
        // Both layers use matchParentSize, so they never size the outer Box; only the modifier and
        // this content do.
        content()
    }
}


@Preview(showBackground = true)
@Composable
private fun SquareSkeletonPreview() {
    // The preview renders the theme with nothing inside it.
    AyatTheme {

    }
}
