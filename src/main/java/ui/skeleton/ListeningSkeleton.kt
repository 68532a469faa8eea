/*
 * Draws placeholder skeleton shapes: a fill inset inside an outlined border, with optional content
 * on top. The circle, bar and container variants all pass their colors, border width, padding and
 * shape to one private layered builder. Each variant differs only in the size it imposes. The
 * frame variant instead hands its colors, corner size and padding to `ListeningBaseBorderFrame`.
 */
package ui.skeleton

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.style.CornerSize
import app.style.IndicationStyle
import app.style.ListeningBaseBorderFrame
import app.style.PaddingValues2
import theme.ListeningThemeValues as ListeningTheme

/**
 * Stacks three layers in the outer Box: the fill first, then the border, then the content, so the
 * border paints over the fill's edge. Both decoration layers use `matchParentSize`, which does not
 * add to the Box's measured size. The Box's size must therefore come from `modifier` or from
 * `content`.
 */
@Composable
private fun BaseListeningSkeleton(
    backgroundColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    padding: Dp,
    shape: Shape,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit = {}
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The fill is inset by `padding + borderWidth` on every side, so it sits inside the
        // stroke. For example, with padding 4dp and border 2dp in a 50dp circle, the fill is inset
        // 6dp and is 38dp across.
        Box(
            modifier = Modifier
                .padding(padding + borderWidth)
                .matchParentSize()
                .clip(shape)
                .background(backgroundColor)
        )
        // The border covers the full bounds and is drawn after the fill.
        Box(
            modifier = Modifier
                .matchParentSize()
                .border(width = borderWidth, color = borderColor, shape = shape)
        )
        content()
    }
}

@Composable
fun ListeningCircleSkeletonBox(
    backgroundColor: Color,
    borderColor: Color,
    modifier: Modifier = Modifier,
    borderWidth: Dp = 0.dp,
    padding: Dp = 0.dp,
) {
    // Gives the circle a 50dp square size, so it is visible without content.
    BaseListeningSkeleton(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderWidth = borderWidth,
        padding = padding,
        shape = CircleShape,
        modifier = modifier.size(50.dp)
    )
}

@Composable
fun ListeningSkeletonBox(
    backgroundColor: Color,
    borderColor: Color,
    modifier: Modifier = Modifier,
    borderWidth: Dp = 0.dp,
    padding: Dp = 0.dp,
    shape: Shape = ListeningTheme.roundedCornerShape.shape,
) {
    // The bar takes the full available width and is 20dp tall.
    BaseListeningSkeleton(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderWidth = borderWidth,
        padding = padding,
        shape = shape,
        modifier = modifier
            .fillMaxWidth()
            .height(20.dp)
    )
}

@Composable
fun ListeningSkeletonContainer(
    backgroundColor: Color,
    borderColor: Color,
    modifier: Modifier = Modifier,
    borderWidth: Dp = 0.dp,
    padding: Dp = 0.dp,
    shape: Shape = ListeningTheme.roundedCornerShape.shape,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Adds no size, so without a sized `modifier` or sizing `content` the decoration layers
    // measure to zero.
    BaseListeningSkeleton(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderWidth = borderWidth,
        padding = padding,
        shape = shape,
        modifier = modifier,
        content = content
    )
}

@Composable
fun ListeningSkeletonFrameContainer(
    backgroundColor: Color,
    borderColor: Color,
    modifier: Modifier = Modifier,
    cornerSize: CornerSize = CornerSize.All(12.dp),
    contentPadding: PaddingValues2 = PaddingValues2.BottomDistinct(6.dp, 2.dp),
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Passes `contentPadding` as the `borderSpec`, and no indication is used.
    ListeningBaseBorderFrame(
        modifier,
        backgroundColor,
        borderColor,
        indication = IndicationStyle.NoIndication,
        cornerSize = cornerSize,
        borderSpec = contentPadding,
    ) {
        // The wrapper Box supplies the `BoxScope` that `content` expects, aligned to the top
        // start.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
