package ixrevex

internal class ScatterSetSequence internal constructor(
    private val set: ObjectScatterSet
) : Sequence<Any?> {

    /**
     * Lazy iteration; elements come out in slot order, not insertion order.
     */
    override fun iterator(): Iterator<Any?> = iterator {
        val elements = set.elements
        val controls = set.controls
        // The final control long is never scanned as a group.
        val lastIndex = controls.size - 2

        for (groupIndex in 0..lastIndex) {
            var group = controls[groupIndex]
            // Skip groups that contain no full slot
            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group holds 7 usable slots, the others 8
                val slots = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                for (slotIndex in 0 until slots) {
                    // A control byte below 0x80 marks a full slot
                    if ((group and 0xFFL) < 128L) {
                        // Slot index is the group index times 8 plus the byte position.
                        yield(elements[(groupIndex shl 3) + slotIndex])
                    }
                    group = group shr 8
                }
                // Only the last group has fewer than 8 slots, so iteration ends there.
                if (slots != 8) return@iterator
            }
        }
    }
}
