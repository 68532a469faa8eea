@file:JvmName("AyatDividers")

package app.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.designsystem.AyatTheme

/**
 * Dividers that paint the line as a background of [color] in [shape]; the divider's own colour is
 * transparent, so only the background shows (the Kotlin form of AyatDividerKt).
 */
@Composable
fun AyatHorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = AyatTheme.extendedColors.dividerColor,
    shape: Shape = AyatTheme.roundedCornerShape.dividerShape,
    thickness: Dp = DividerDefaults.Thickness,
) {
    HorizontalDivider(
        modifier = modifier.background(color = color, shape = shape),
        thickness = thickness,
        color = Color.Transparent
    )
}

@Composable
fun AyatVerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = AyatTheme.extendedColors.dividerColor,
    shape: Shape = AyatTheme.roundedCornerShape.dividerShape,
    thickness: Dp = DividerDefaults.Thickness,
) {
    VerticalDivider(
        modifier = modifier.background(color = color, shape = shape),
        thickness = thickness,
        color = Color.Transparent
    )
}
