/*
 * Draws a clickable icon button from either an ImageVector or a Painter. Each public
 * ListeningIconButton overload passes its arguments unchanged to the matching private
 * BaseListeningIconButton. That function puts an Icon inside BaseListeningIconButtonCard, where
 * the icon is sized and padded. The card clips the IconButton to the shape and fills it with the
 * background color.
 */
package ui.listening

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import theme.ListeningThemeValues as ListeningTheme

/**
 * Painter variant. It matches the ImageVector variant below except for the Icon overload it calls.
 */
@Composable
private fun BaseListeningIconButton(
    onClick: () -> Unit,
    painter: Painter,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    shape: Shape = ListeningTheme.roundedCornerShape.shape,
    iconSize: Dp = Dp.Unspecified,
    iconPadding: Dp = Dp.Unspecified,
    tint: Color = Color.Unspecified
) {
    BaseListeningIconButtonCard(
        onClick, modifier, backgroundColor, shape
    ) {
        // The contentDescription is null, so the button has no spoken label. Padding is applied
        // before size, so it sits outside the icon: iconSize 24dp with iconPadding 4dp takes up
        // 32dp. A tint of Color.Unspecified draws the icon in its own colors.
        Icon(
            painter,
            contentDescription = null,
            modifier = Modifier
                .padding(iconPadding)
                .size(iconSize),
            tint = tint
        )
    }
}

@Composable
private fun BaseListeningIconButton(
    onClick: () -> Unit,
    vector: ImageVector,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    shape: Shape = ListeningTheme.roundedCornerShape.shape,
    iconSize: Dp = Dp.Unspecified,
    iconPadding: Dp = Dp.Unspecified,
    tint: Color = Color.Unspecified
) {
    BaseListeningIconButtonCard(
        onClick, modifier, backgroundColor, shape
    ) {
        Icon(
            vector,
            contentDescription = null,
            modifier = Modifier
                .padding(iconPadding)
                .size(iconSize),
            tint = tint
        )
    }
}

/**
 * Public entry for vector icons. A shape that isn't passed falls back to the theme's rounded
 * corner shape.
 */
@Composable
fun ListeningIconButton(
    onClick: () -> Unit,
    vector: ImageVector,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    shape: Shape = ListeningTheme.roundedCornerShape.shape,
    iconSize: Dp = Dp.Unspecified,
    iconPadding: Dp = Dp.Unspecified,
    tint: Color = Color.Unspecified
) {
    BaseListeningIconButton(
        onClick,
        vector,
        modifier,
        backgroundColor,
        shape,
        iconSize,
        iconPadding,
        tint
    )
}

/**
 * Public entry for painter icons. It takes the same defaults as the vector overload.
 */
@Composable
fun ListeningIconButton(
    onClick: () -> Unit,
    painter: Painter,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    shape: Shape = ListeningTheme.roundedCornerShape.shape,
    iconSize: Dp = Dp.Unspecified,
    iconPadding: Dp = Dp.Unspecified,
    tint: Color = Color.Unspecified
) {
    BaseListeningIconButton(
        onClick,
        painter,
        modifier,
        backgroundColor,
        shape,
        iconSize,
        iconPadding,
        tint
    )
}

@Composable
private fun BaseListeningIconButtonCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    shape: Shape = ListeningTheme.roundedCornerShape.shape,
    content: @Composable () -> Unit
) {
    // Clip comes before background, so the fill is drawn only inside the shape and not across the
    // full rectangle.
    IconButton(
        onClick, modifier
            .clip(shape)
            .background(backgroundColor), content = content
    )
}
