/*
 * Provides an icon button in two public overloads, one taking an ImageVector and one a Painter,
 * that pass their arguments on to matching private overloads. Each private overload draws an Icon
 * with the given padding, size and tint. It hands that Icon as content to a shared card around
 * Material3 IconButton, which clips the button to the shape and fills it with the container color.
 * The type of the image argument alone picks the overload.
 */
package app.designsystem.icons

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
import app.designsystem.MelrorexTheme

/**
 * The second argument is statically an ImageVector, so this call resolves to the ImageVector
 * overload below. The arguments are positional, so their order must match that overload's
 * parameter list.
 */
@Composable
fun AyatIconButton(
    onClick: () -> Unit,
    vector: ImageVector,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    shape: Shape = MelrorexTheme.roundedCornerShape.default,
    size: Dp = Dp.Unspecified,
    padding: Dp = Dp.Unspecified,
    tint: Color = Color.Unspecified
) = BaseAyatIconButton(onClick,vector,modifier,containerColor,shape,size,padding,tint)

@Composable
fun AyatIconButton(
    onClick: () -> Unit,
    painter: Painter,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    shape: Shape = MelrorexTheme.roundedCornerShape.default,
    size: Dp = Dp.Unspecified,
    padding: Dp = Dp.Unspecified,
    tint: Color = Color.Unspecified
) = BaseAyatIconButton(onClick,painter,modifier,containerColor,shape,size,padding,tint)

@Composable
private fun BaseAyatIconButton(
    onClick: () -> Unit,
    painter: Painter,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    shape: Shape = MelrorexTheme.roundedCornerShape.default,
    size: Dp = Dp.Unspecified,
    padding: Dp = Dp.Unspecified,
    tint: Color = Color.Unspecified
) = BaseAyatIconButtonCard(
    onClick = onClick,
    modifier = modifier,
    containerColor = containerColor,
    shape = shape
) {
    // Padding comes before size, so it adds space outside the sized icon: size 24dp with padding
    // 8dp lays out 40dp. A null contentDescription leaves the icon with no accessibility label.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .padding(padding)
            .size(size),
        tint = tint,
    )
}

@Composable
private fun BaseAyatIconButton(
    onClick: () -> Unit,
    vector: ImageVector,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    shape: Shape = MelrorexTheme.roundedCornerShape.default,
    size: Dp = Dp.Unspecified,
    padding: Dp = Dp.Unspecified,
    tint: Color = Color.Unspecified
) = BaseAyatIconButtonCard(
    onClick = onClick,
    modifier = modifier,
    containerColor = containerColor,
    shape = shape
) {
    // This mirrors the painter body, so both overloads render alike for the same arguments.
    Icon(
        imageVector = vector,
        contentDescription = null,
        modifier = Modifier
            .padding(padding)
            .size(size),
        tint = tint
    )
}

/**
 * Clip comes before background, so the container color is painted only inside the shape. In the
 * reverse order it would fill the full rectangular bounds.
 */
@Composable
private fun BaseAyatIconButtonCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    shape: Shape = MelrorexTheme.roundedCornerShape.default,
    content: @Composable () -> Unit
) = IconButton(
    onClick = onClick,
    modifier = modifier
        .clip(shape)
        .background(containerColor),
    content = content
)
