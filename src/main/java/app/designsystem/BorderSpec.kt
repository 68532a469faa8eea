package app.designsystem

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The theme's border: AyatTheme provides one through LocalContentAlpha (1 dp unless a width is
 * given).
 */
@Immutable
data class BorderSpec(
    val borderColor: Color = Color.Unspecified,
    val borderWidth: Dp = 1.dp
)
