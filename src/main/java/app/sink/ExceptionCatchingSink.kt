package app.sink

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * A [ForwardingSink] that catches [IOException] and notifies via a callback.
 */
internal open class ExceptionCatchingSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit
) : ForwardingSink(delegate) {
    /**
     * Once set, every later write, flush and close becomes a no-op.
     */
    private var failed = false

    final override fun write(source: Buffer, byteCount: Long) {
        // Do not attempt further writes if the sink has already failed.
        if (failed) {
            // The bytes are still consumed, so the caller sees the write as complete.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            // The exception is handed to the callback instead of being thrown to the caller.
            onException(e)
        }
    }

    final override fun close() {
        // Skip if it has already failed.
        if (failed) return

        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    final override fun flush() {
        // Skip if previously failed.
        if (failed) return

        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
