/*
 * A toast length in either milliseconds (Long) or whole seconds (Int).
 */
package app.compose

sealed class ToastDuration {
    data class OfMilliSecond(val duration: Long) : ToastDuration()
    data class OfSecond(val duration: Int) : ToastDuration()
}
