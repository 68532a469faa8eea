package app.task.wordordering

import ai.melrorex.android.domain.task.model.Choice
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize

/**
 * Layout callback for a word chip: reports the chip's measured size (keyed by choice id) via
 * [onSizeChanged] and, when [reportPosition] is set, its centre in root coordinates relative to
 * [anchorOffset] via [onPositionChanged].
 */
private class ChipLayoutCallback(
    private val onSizeChanged: (String, IntSize) -> Unit,
    private val choice: Choice,
    private val reportPosition: Boolean,
    private val onPositionChanged: (String, Offset) -> Unit,
    private val anchorOffset: Offset,
    private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (kind) {
            0 -> {
                val size = coordinates.size
                // Size is reported on every layout pass, even when position reporting is off.
                onSizeChanged(choice.id, size)
                if (reportPosition) {
                    // Dividing by 2f keeps half pixels for odd sizes. A chip at (100,40) that is
                    // 80×30 has its centre at (140,55) before the anchor offset is subtracted.
                    val center = coordinates.positionInRoot() + Offset(size.width / 2f, size.height / 2f)
                    onPositionChanged(choice.id, center - anchorOffset)
                }
            }

            else -> {
                val size = coordinates.size
                onSizeChanged(choice.id, size)
                if (reportPosition) {
                    val center = coordinates.positionInRoot() + Offset(size.width / 2f, size.height / 2f)
                    onPositionChanged(choice.id, center - anchorOffset)
                }
            }
        }
    }
}
