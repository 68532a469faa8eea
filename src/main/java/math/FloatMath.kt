package math

/** Small float helpers. */
object FloatMath {
    /** [value] limited to [min]..[max]. */
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** [value], but at least [min] (home: the smallest gem charge). */
    fun limit(value: Long, min: Long): Long = value.coerceAtLeast(min)
}
