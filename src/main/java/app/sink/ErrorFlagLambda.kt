/*
 * Callback that ignores the exception itself and only sets the holder's error flag.
 */
package app.sink

import java.io.IOException

internal class ErrorFlagLambda(
    private val holder: ErrorFlagHolder
) : (IOException) -> Unit {

    override fun invoke(it: IOException) {
        holder.hasError = true
    }
}
