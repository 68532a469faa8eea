/*
 * Stores Long values in open-addressed slots, with one control byte per slot packed eight to a
 * Long in controlBytes. Lookup hashes the element into a 7-bit tag h2 and a start index, then
 * compares eight control bytes at once per group. It continues until a stored element matches or
 * the group holds an empty slot. forEachElement walks the control words to visit full slots, and
 * equals, hashCode and toString are built on it.
 */
package ixrevex

internal sealed class LongScatterSet {
    @JvmField
    var controlBytes: LongArray = ScatterDataStructures.EMPTY_LONG_ARRAY

    @JvmField
    var slots: LongArray = LongSetDefaults.LONG_EMPTY_VECTOR

    /**
     * Wraps every probe index into the slot range as (x and mask).
     */
    @JvmField
    @PublishedApi
    internal var mask = 0

    /**
     * equals compares this first, so sets of different sizes are unequal without any probing.
     */
    var size = 0

    operator fun contains(element: Long): Boolean =
        findElementIndex(element) >= 0

    private fun findElementIndex(element: Long): Int {
        val m = mask

        var hash = element.hashCode() * -862048943
        hash = hash xor (hash shl 16)
        // The low 7 bits of the mixed hash become the slot tag; the bits above them choose the
        // start index.
        val h2 = hash and 0x7F

        var probeOffset = 0
        var index = (hash ushr 7) and m

        while (true) {
            val slotIndex = index shr 3
            val slotOffset = (index and 7) shl 3
            // Reads the 8 control bytes starting at index, spanning two longs when unaligned
            val c = ((controlBytes[slotIndex + 1] shl (64 - slotOffset)) and (-slotOffset.toLong() shr 63)) or
                (controlBytes[slotIndex] ushr slotOffset)
            // Multiplying by 0x0101010101010101 copies h2 into all eight bytes; the XOR makes a
            // byte zero exactly where its control byte equals h2.
            val chars = (h2 * 0x0101010101010101L) xor c

            // One high bit per control byte equal to h2
            var bitmask = chars.inv() and (chars - 0x0101010101010101L) and -0x7F7F7F7F7F7F7F80L
            while (bitmask != 0L) {
                // The lowest set bit marks the first candidate byte, and shr 3 turns its bit index
                // into a slot offset; for example, bit 23 gives offset 2.
                val bitSet: Int = java.lang.Long.numberOfTrailingZeros(bitmask) shr 3
                val s = (index + bitSet) and m
                // A tag match can be a false positive, so the stored value itself is compared.
                if (slots[s] == element) return s

                bitmask = bitmask and (bitmask - 1)
            }

            // An empty slot in the group ends the probe sequence
            if ((c and (c.inv() shl 6) and -0x7F7F7F7F7F7F7F80L) != 0L) {
                return -1
            }

            // Triangular probing: the step grows by 8 each round, so the offsets from the start
            // index are 8, 24, 48 and so on.
            probeOffset += 8
            index = (index + probeOffset) and m
        }
    }

    // Visits every element stored in a full slot
    private inline fun forEachElement(block: (Long) -> Unit) {
        val elements = slots
        val controls = controlBytes
        val lastIndex = controls.size - 2

        for (groupIndex in 0..lastIndex) {
            var group = controls[groupIndex]
            // Skips a group only when every control byte has its high bit set and its lowest bit
            // clear, a pattern that no full slot has.
            if (((group.inv() shl 7) and group and -0x7F7F7F7F7F7F7F80L) != -0x7F7F7F7F7F7F7F80L) {
                // (groupIndex - lastIndex).inv() ushr 31 is 1 only at groupIndex == lastIndex.
                // With lastIndex 3, index 3 gives inv(0) = -1, and ushr 31 gives 1, so 7 slots;
                // smaller indices give 0, so 8.
                val groupSlots = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                for (i in 0 until groupSlots) {
                    // A byte below 128 has its high bit clear and marks a full slot; shifting
                    // right by 8 brings the next slot's byte down.
                    if ((group and 0xFFL) < 128L) {
                        block(elements[(groupIndex shl 3) + i])
                    }
                    group = group shr 8
                }
                if (groupSlots != 8) return
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LongScatterSet) return false
        if (other.size != this.size) return false
        // Each element must be found in other; with equal sizes this is enough for equality.
        forEachElement { b ->
            if (b !in other) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var h = 0
        // Summing the element hashes makes the result independent of slot order, so equal sets
        // hash alike.
        forEachElement { b ->
            h += b.hashCode()
        }
        return h
    }

    override fun toString(): String {
        val s = StringBuilder()
        s.append("[")
        var i = 0
        forEachElement { e ->
            if (i == -1) {
                s.append("...")
                return s.toString()
            }
            if (i != 0) {
                s.append(", ")
            }
            s.append(e)
            i++
        }
        s.append("]")
        return s.toString()
    }
}
