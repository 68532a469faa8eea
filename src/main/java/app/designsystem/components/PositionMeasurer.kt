/*
 * Measures a laid-out element and writes offsets into two caller-owned states: Start sets the
 * horizontal offset, End sets the vertical one, and Center clears both. It can be passed wherever
 * a (LayoutCoordinates) -> Unit is accepted, and each call overwrites the previous values.
 */
package app.designsystem.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class PositionMeasurer(
    private val side: Alignment2,
    private val alignment: Alignment2,
    private val density: Density,
    private val offset: Float,
    private val xOffset: MutableState<Dp>,
    private val yOffset: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {

    // Measured width plus the extra offset, or zero when centered.
    private fun edgeOffset(coordinates: LayoutCoordinates): Dp = when (alignment) {
        // A 100 px wide element at density 2 with offset 8 gives 50 + 8 = 58 dp, while Center
        // alignment ignores the width.
        Alignment2.Center -> 0f
        else -> with(density) { coordinates.size.width.toDp().value } + offset
    }.dp

    override fun invoke(coordinates: LayoutCoordinates) {
        when (side) {
            Alignment2.Start -> {
                xOffset.value = edgeOffset(coordinates)
                yOffset.value = 0.dp
            }

            Alignment2.Center -> {
                xOffset.value = 0.dp
                yOffset.value = 0.dp
            }

            Alignment2.End -> {
                xOffset.value = 0.dp
                yOffset.value = edgeOffset(coordinates)
            }
        }
    }
}
