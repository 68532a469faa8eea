package theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * No defaults, so every color must be given when this is built.
 */
@Immutable
data class ListeningExtendedColors(
    val splashBackground: Color,
    val splashOnBackground: Color,
    val splashSecondary: Color,
    val splashOnSecondary: Color,
    val splashSurfaceDim: Color,
    val splashTertiary: Color,
    val splashOnTertiary: Color,
    val splashSurfaceContainer: Color,
    val splashOnSurfaceContainer: Color
)
