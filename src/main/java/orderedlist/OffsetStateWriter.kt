/*
 * Stores an offset only for the currently selected id; other ids, or any id while nothing is
 * selected, are ignored.
 */
package orderedlist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class OffsetStateWriter(
    private val selectedId: MutableState<String?>,
    private val offsetState: MutableState<Offset?>
) : (String, Offset) -> Unit {
    override fun invoke(id: String, offset: Offset) {
        if (this.selectedId.value == id) {
            this.offsetState.value = offset
        }
    }
}
