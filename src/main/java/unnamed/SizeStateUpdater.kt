package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A class instance can be remembered, so one callback is reused across recompositions.
 */
class SizeStateUpdater(
    val widthState: MutableIntState
) :  (LayoutCoordinates) -> Unit{
    // Stores the measured height of the laid-out node
    override fun invoke(coordinates: LayoutCoordinates) {
        widthState.intValue = coordinates.size.height
    }

}
