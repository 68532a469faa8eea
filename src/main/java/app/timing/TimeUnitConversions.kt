/*
 * Converts long and double time values between units by delegating to each unit's timeUnit.
 */
package app.timing

/**
 * A set of pure functions to handle conversions of longs and doubles between different [DurationUnit]s.
 */
object TimeUnitConversions {

	fun convertLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
		return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
	}

	fun convertDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
		val targetTimeUnit = targetUnit.timeUnit
		val sourceTimeUnit = sourceUnit.timeUnit
		val conversionFactor = targetTimeUnit.convert(1, sourceTimeUnit)
		// When one source unit converts to zero target units, as with milliseconds to seconds, the
		// value is divided by the reverse factor instead: 2500.0 ms gives 2500.0 / 1000 = 2.5.
		return if (conversionFactor > 0) {
			value * conversionFactor
		} else {
			value / sourceTimeUnit.convert(1, targetTimeUnit)
		}
	}

	fun convertLongValue(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
		return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
	}
}
