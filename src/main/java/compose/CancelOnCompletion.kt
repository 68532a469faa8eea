/*
 * Completion handler that passes a job's outcome to the future held by a sink. Cancellation
 * cancels it, any other throwable fails it, and normal completion completes it with the value from
 * the pending result. The sink is marked completed in each case. Its pending, handle and extra
 * references are cleared only when the future accepts the outcome.
 */
package compose

import errors.CompletableSink
import java.util.concurrent.CancellationException
import jobs.PendingResult

class CancelOnCompletion(
    private val holder: CompletableSink,
    private val continuation: PendingResult,
) : (Throwable?) -> Unit {
    override operator fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (cause is CancellationException) {
                holder.completed = true
                val f = holder.handle?.future
                val res = f?.cancel(true) ?: false
                if (res) {
                    holder.pending = null
                    holder.handle = null
                    holder.extra = null
                }
            } else {
                holder.completed = true
                val f = holder.handle?.future
                val res = f?.fail(cause) ?: false
                if (res) {
                    holder.pending = null
                    holder.handle = null
                    holder.extra = null
                }
            }
        } else {
            // Read before completed is set, so an exception thrown by get leaves the sink
            // unmarked.
            val value = continuation.get()
            holder.completed = true
            val f = holder.handle?.future
            val res = f?.complete(value) ?: false
            if (res) {
                holder.pending = null
                holder.handle = null
                holder.extra = null
            }
        }
    }
}
