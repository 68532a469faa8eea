/*
 * Holds nine splash-screen colours: background, secondary, tertiary, surface dim and surface
 * container, with "on" colours for all but surface dim. The secondary constructor takes each
 * colour as a Long, converts it with toULong into a Color in property order, and ignores its last
 * argument.
 */
package theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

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
) {
    /** The form ExtendedColorsDefaults calls: packed colour values in order and an unused marker. */
    constructor(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        Color(c0.toULong()), Color(c1.toULong()), Color(c2.toULong()), Color(c3.toULong()), Color(c4.toULong()),
        Color(c5.toULong()), Color(c6.toULong()), Color(c7.toULong()), Color(c8.toULong()),
    )
}
