/*
 * Holds a 128-bit identifier as two Long halves, ordered as unsigned numbers high half first,
 * equal when both halves match, and printed as 36 characters with hyphens.
 */
package uuid

import gj.z_2
import java.io.Serializable

class Uuid private constructor(val mostSignificantBits: Long, val leastSignificantBits: Long) : Comparable<Uuid>, Serializable {
	
	// Both halves are compared as unsigned values.
	override operator fun compareTo(other: Uuid): Int {
		if (mostSignificantBits != other.mostSignificantBits) {
			// For example a high half of -1 counts as 2^64-1, so it sorts after a high half of 1;
			// the low halves decide only on a tie.
			return mostSignificantBits.toULong().compareTo(other.mostSignificantBits.toULong())
		}
		
		return leastSignificantBits.toULong().compareTo(other.leastSignificantBits.toULong())
	}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Uuid) return false
		return mostSignificantBits == other.mostSignificantBits && leastSignificantBits == other.leastSignificantBits
	}
	
	override fun hashCode(): Int {
		// Xor folds both halves into one Long first, so two ids with swapped halves share a hash.
		return mostSignificantBits.xor(leastSignificantBits).hashCode()
	}
	
	override fun toString(): String {
		// Hyphens at offsets 8, 13, 18 and 23 split the 36 bytes into groups of 8, 4, 4, 4 and 12;
		// b_2.a fills the groups from the two halves.
		val chars = ByteArray(36)
		b_2.a(mostSignificantBits, chars, 0, 0, 4)
		chars[8] = '-'.code.toByte()
		b_2.a(mostSignificantBits, chars, 9, 4, 6)
		chars[13] = '-'.code.toByte()
		b_2.a(mostSignificantBits, chars, 14, 6, 8)
		chars[18] = '-'.code.toByte()
		b_2.a(leastSignificantBits, chars, 19, 0, 2)
		chars[23] = '-'.code.toByte()
		b_2.a(leastSignificantBits, chars, 24, 2, 8)
		return z_2.j(chars)
	}
	
	companion object {
		val ZERO: Uuid = Uuid(0L, 0L)
	}
}
