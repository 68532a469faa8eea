/*
 * Turns a layout callback into two reports for one choice: its measured size, passed on under the
 * choice id, and its center in root space minus a fixed correction, written into shared state.
 */
package app.task.wordordering

import ai.melrorex.android.domain.task.model.Choice
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize

class ChipPositionListener(
    private val onChipSizeChanged: (String, IntSize) -> Unit,
    private val choice: Choice,
    private val offsetCorrection: Offset,
    private val offsetState: MutableState<Offset>
) : (LayoutCoordinates) -> Unit {
    /**
     * For example, root position (40, 100), size 80 by 30 and correction (10, 20) store (70, 95).
     */
    override fun invoke(coords: LayoutCoordinates) {
        onChipSizeChanged(choice.id, coords.size)
        // Center of the chip in root coordinates, relative to the correction offset
        offsetState.value =
            coords.positionInRoot() +
                    Offset(coords.size.width / 2f, coords.size.height / 2f) -
                    offsetCorrection
    }
}
