@file:JvmName("IntExtensions")

package rennotia

/** A missing number counts as zero. */
fun Int?.orZero(): Int = this ?: 0
