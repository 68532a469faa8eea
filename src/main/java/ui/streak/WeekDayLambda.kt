package ui.streak

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Layout callback that stores a start offset in offset each time it receives layout coordinates.
 */
class WeekDayLambda(
    private val itemSize: Dp,
    private val offset: MutableState<IntOffset>
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(layoutCoordinates: LayoutCoordinates) {
            val centerX = layoutCoordinates.size.width / 2
            // Converts the dp size to pixels with the display density, truncated, so at density 1 a
            // 300-wide layout with 44.dp gives (106, 88).
            val itemSizePx = (itemSize.value * Resources.getSystem().displayMetrics.density).toInt()
            // One item size left of the horizontal centre, two item sizes down
            val startOffset = IntOffset(x = centerX - itemSizePx, y = itemSizePx * 2)
            offset.value = startOffset
        }
}
