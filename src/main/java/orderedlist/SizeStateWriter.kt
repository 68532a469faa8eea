/*
 * Records each item's measured size in a snapshot map keyed by id, replacing any earlier size for
 * that id.
 */
package orderedlist

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.IntSize

internal class SizeStateWriter(private val sizes: SnapshotStateMap<String, IntSize>) : (String, IntSize) -> Unit {
    override fun invoke(id: String, size: IntSize) {
        this.sizes[id] = size
    }
}
