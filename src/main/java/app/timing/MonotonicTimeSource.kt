/*
 * Produces time marks from monotonic nanosecond readings; marks are equal when their readings
 * match, and ordering goes through difference, which handles saturated readings apart from
 * ordinary ones.
 */
package app.timing

/**
 * A time source whose marks are the nanosecond readings of [MonotonicClock].
 */
object MonotonicTimeSource : TimeSource {
	override fun now(): ValueTimeMark = ValueTimeMark.of(MonotonicClock.nanoTime())

	override fun toString(): String = "TimeSource(System.nanoTime())"

	class ValueTimeMark private constructor(
		val reading: Long
	) : TimeMark, Comparable<TimeMark> {

		/**
		 * The result is negative when this reading is earlier, as decided by the sign of
		 * difference(this, other).
		 */
		override operator fun compareTo(other: TimeMark): Int {
			if (other !is ValueTimeMark) {
				throw IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: $this and $other")
			}
			return difference(reading, other.reading).compareTo(Duration.ZERO)
		}

		override fun equals(other: Any?): Boolean = other is ValueTimeMark && reading == other.reading

		override fun hashCode(): Int = reading.hashCode()

		override fun toString(): String =
			"ValueTimeMark(reading=" + reading + ")"

		companion object {
			fun of(reading: Long): ValueTimeMark = ValueTimeMark(reading)

			/**
			 * Difference between two readings; saturated readings (Long.MAX_VALUE or Long.MIN_VALUE)
			 * give an infinite duration.
			 */
			fun difference(reading: Long, otherReading: Long): Duration {
				val unit = DurationUnit.NANOSECONDS
				// (x - 1) or 1 equals Long.MAX_VALUE only for MAX_VALUE and MIN_VALUE, since
				// MIN_VALUE - 1 wraps to MAX_VALUE.
				return if (((otherReading - 1L) or 1L) == Long.MAX_VALUE) {
					// Identical saturated readings differ by zero; otherwise the other reading's
					// saturated duration is negated.
					if (reading == otherReading) {
						Duration.ZERO
					} else {
						-saturatedDuration(otherReading)
					}
				} else if (((reading - 1L) or 1L) == Long.MAX_VALUE) {
					saturatedDuration(reading)
				} else {
					saturatingDifference(reading, otherReading, unit)
				}
			}
		}
	}
}
