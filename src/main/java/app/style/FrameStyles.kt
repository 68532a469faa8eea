package app.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * How a listening border frame reacts to a press: [PressMotion] sinks the container (with its
 * pressed border and container colours when given), [Ripple] draws a ripple,
 * [BorderColor] only recolours the border, [NoIndication] shows nothing.
 */
sealed interface IndicationStyle {
    data class PressMotion(val borderColor: Color? = null, val containerColor: Color? = null) : IndicationStyle

    data class Ripple(val color: Color) : IndicationStyle

    data class BorderColor(val color: Color) : IndicationStyle

    data object NoIndication : IndicationStyle
}

/** The corners of a listening border frame: all rounded by [All.size], or a circle. */
sealed interface CornerSize {
    data class All(val size: Dp) : CornerSize

    data object Circle : CornerSize
}

/**
 * The border widths of a listening border frame: one per side, a distinct bottom with [other] on
 * the remaining sides, or none.
 */
sealed interface PaddingValues2 {
    data class PerSide(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues2

    data class BottomDistinct(val bottom: Dp, val other: Dp) : PaddingValues2

    data object NoPadding : PaddingValues2
}
