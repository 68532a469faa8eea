package util

/**
 * Defaults for stored times that may be missing: a missing time counts as the epoch.
 */
object CalendarConverter {
    fun orZero(value: Long?): Long = value ?: 0L
}

fun Long?.orZero(): Long = this ?: 0L
