/*
 * Draws a speech-bubble container with a tail on one edge and puts text or arbitrary composable
 * content inside it. The two text wrappers forward every styling parameter unchanged to
 * AyatBubbleView and only choose the inner composable. AyatBubbleView builds the outline from
 * TabShape and uses the same geometry for both the border and the fill. It then pads the content
 * so it clears the tail. The tail and corner sizes are raw pixel floats: TabShape uses them as-is,
 * while addBubblePadding converts the tail height to dp.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.AyatTheme as AppTheme

/**
 * HTML text inside a bubble.
 */
@Composable
fun AyatBubbleHtmlTextView(
    html: String,
    modifier: Modifier = Modifier,
    alignment: BubbleAlignment = BubbleAlignment.CENTER,
    edge: BubbleAnchor = BubbleAnchor.BOTTOM,
    color: Color = AppTheme.colorScheme.background,
    borderColor: Color = AppTheme.extendedColors.bubbleBorder,
    borderWidth: Dp = 2.dp,
    tailHeight: Float = 40f,
    tabWidth: Float = 90f,
    cornerRadius: Float = 32f,
    style: TextStyle =
        AppTheme.typography.labelLarge.copy(
            color = AppTheme.extendedColors.bubbleText,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        ),
) {
    // Unlike the plain-text variant, there is no empty check here, so an empty html string still
    // draws an empty bubble.
    AyatBubbleView(
        modifier = modifier,
        alignment = alignment,
        edge = edge,
        color = color,
        borderColor = borderColor,
        borderWidth = borderWidth,
        tailHeight = tailHeight,
        tabWidth = tabWidth,
        cornerRadius = cornerRadius,
    ) {
        // The default style centres the text and recolours the theme's labelLarge with the bubble
        // text colour at 18.sp.
        AyatHtmlTextView(
            html = html,
            style = style,
        )
    }
}

/**
 * Plain text inside a bubble.
 */
@Composable
fun AyatBubbleTextView(
    text: String,
    modifier: Modifier = Modifier,
    alignment: BubbleAlignment = BubbleAlignment.CENTER,
    edge: BubbleAnchor = BubbleAnchor.BOTTOM,
    color: Color = AppTheme.colorScheme.background,
    borderColor: Color = AppTheme.extendedColors.bubbleBorder,
    borderWidth: Dp = 2.dp,
    tailHeight: Float = 40f,
    tabWidth: Float = 90f,
    cornerRadius: Float = 32f,
    style: TextStyle =
        AppTheme.typography.labelLarge.copy(
            color = AppTheme.extendedColors.bubbleText,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        ),
) {
    // An empty string emits nothing at all rather than a bubble with no text, so callers can pass
    // possibly empty text without guarding it.
    if (text.isEmpty()) return

    AyatBubbleView(
        modifier = modifier,
        alignment = alignment,
        edge = edge,
        color = color,
        borderColor = borderColor,
        borderWidth = borderWidth,
        tailHeight = tailHeight,
        tabWidth = tabWidth,
        cornerRadius = cornerRadius,
    ) {
        // The same default style as the HTML variant is used, so both variants look the same for
        // equal text.
        AyatTextView(
            text = text,
            style = style,
        )
    }
}

/**
 * Generic bubble callable.
 */
@Composable
fun AyatBubbleView(
    modifier: Modifier = Modifier,
    alignment: BubbleAlignment = BubbleAlignment.CENTER,
    edge: BubbleAnchor = BubbleAnchor.BOTTOM,
    color: Color = AppTheme.colorScheme.background,
    borderColor: Color = AppTheme.extendedColors.bubbleBorder,
    borderWidth: Dp = 2.dp,
    tailHeight: Float = 40f,
    tabWidth: Float = 90f,
    cornerRadius: Float = 32f,
    content: @Composable () -> Unit,
) {
    // Border, then background, then padding: the fill is part of the border modifier's content, so
    // the stroke is drawn over it. Padding comes last, so it insets only the content and not the
    // painted shape.
    Box(
        modifier =
            modifier
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape =
                        GenericShape(
                            TabShape(
                                side = edge,
                                alignment = alignment,
                                cornerRadius = cornerRadius,
                                tabWidth = tabWidth,
                                tabHeight = tailHeight,
                            ),
                        ),
                ).background(
                    color = color,
                    shape =
                        GenericShape(
                            TabShape(
                                side = edge,
                                alignment = alignment,
                                cornerRadius = cornerRadius,
                                tabWidth = tabWidth,
                                tabHeight = tailHeight,
                            ),
                        ),
                ).addBubblePadding(
                    anchor = edge,
                    tailHeight = tailHeight,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Box aligns content TopStart, so horizontal centring comes from the text style's
        // TextAlign and not from the container.
        content()
    }
}

// The side carrying the tail gets extra padding so content stays inside the bubble body.
@Composable
private fun Modifier.addBubblePadding(
    anchor: BubbleAnchor,
    tailHeight: Float,
): Modifier {
    // The density is needed because tailHeight is given in pixels, the same units TabShape
    // receives, while padding takes dp.
    val density = LocalDensity.current

    // Every branch adds spacing.medium on all four sides and adds the tail height to just one
    // side. For example, tailHeight 40f at density 2.0 adds 20.dp. The when is an exhaustive
    // expression, so a new anchor value will not compile until it gets a branch here.
    return when (anchor) {
        // A TOP tail pushes the content down.
        BubbleAnchor.TOP ->
            padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.medium + with(density) { tailHeight.toDp() },
                end = AppTheme.spacing.medium,
                bottom = AppTheme.spacing.medium,
            )

        // BOTTOM is the default anchor, so by default the extra space sits under the text.
        BubbleAnchor.BOTTOM ->
            padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.medium,
                end = AppTheme.spacing.medium,
                bottom = AppTheme.spacing.medium + with(density) { tailHeight.toDp() },
            )

        // Start and end are layout-direction aware, so in right-to-left layouts this extra padding
        // moves to the right side.
        BubbleAnchor.START ->
            padding(
                start = AppTheme.spacing.medium + with(density) { tailHeight.toDp() },
                top = AppTheme.spacing.medium,
                end = AppTheme.spacing.medium,
                bottom = AppTheme.spacing.medium,
            )

        // An END tail widens the trailing padding by the converted tail height.
        BubbleAnchor.END ->
            padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.medium,
                end = AppTheme.spacing.medium + with(density) { tailHeight.toDp() },
                bottom = AppTheme.spacing.medium,
            )
    }
}
