/*
 * Wraps an okio Sink so that IO failures go to a callback instead of the caller. After a failure,
 * written bytes are still drained from the buffer but dropped, so writers upstream can keep going.
 */
package diskcache;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * Sink that hides write errors: once a failure happened, further writes are skipped, and every caught error is
 * passed to the callback.
 */
public final class FaultHidingSink implements Sink {
    public final Sink delegate;
    public final Function1 onError;
    /**
     * Set by a failure in any of write, flush or close, and never reset. Once it is true, every
     * later write is discarded.
     */
    public boolean hasFailed;

    public FaultHidingSink(Sink delegate, Function1 onError) {
        this.delegate = delegate;
        this.onError = onError;
    }

    @Override
    public final void write(Buffer buffer, long byteCount) throws IOException {
        if (hasFailed) {
            // Skipping consumes byteCount bytes, as a Sink write must, without passing them to the
            // delegate.
            buffer.skip(byteCount);
            return;
        }

        try {
            // Only IOException is caught here; any other exception still reaches the caller.
            delegate.write(buffer, byteCount);
        } catch (IOException e) {
            hasFailed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        // Unlike write, close and flush still call the delegate after a failure.
        try {
            delegate.close();
        } catch (IOException e) {
            hasFailed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            delegate.flush();
        } catch (IOException e) {
            hasFailed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }
}
