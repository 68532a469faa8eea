package favorites

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * A long press on a row: remembers where it happened (the popup opens there) and marks the row
 * pressed.
 */
class LongPressLambda(
    private val pressOffset: MutableState<Offset>,
    private val pressed: MutableState<Boolean>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        pressOffset.value = offset
        pressed.value = true
    }
}
