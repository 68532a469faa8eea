package app.designsystem.buttons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How a border frame reacts to a press: [DefaultFrameConfig] sinks the container and may give a
 * pressed fill and border colour (null keeps the resting colours), [Solid] only recolours the
 * border, [Ripple] draws a ripple of the given colour.
 */
sealed interface FrameConfig {
    data class DefaultFrameConfig(
        val containerColor: Color? = null,
        val borderColor: Color? = null,
    ) : FrameConfig

    data class Solid(val color: Color) : FrameConfig

    data class Ripple(val color: Color) : FrameConfig
}

/**
 * The outline of a border frame: [Companion] is a circle, [Rounded] rounds the corners by
 * [Rounded.radius]; [Default] is a 12 dp rounding.
 */
sealed class ButtonDefaults2 {
    companion object : ButtonDefaults2() {
        val Default: ButtonDefaults2 = Rounded(radius = 12.dp)
    }

    data class Rounded(val radius: Dp) : ButtonDefaults2()
}

/**
 * The insets between a border frame's edge and its container: [None] has none, [Sides] gives
 * each side, [Uniform] gives [Uniform.border] at the bottom and [Uniform.start] on the other
 * sides.
 */
sealed interface FrameCallback {
    data object None : FrameCallback

    data class Sides(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : FrameCallback

    data class Uniform(val border: Dp, val start: Dp) : FrameCallback
}
