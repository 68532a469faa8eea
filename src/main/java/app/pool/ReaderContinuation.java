/*
 * Holds the suspended locals and progress label of Container.readBuffer between suspensions. On
 * resume, it re-enters that function with itself so its saved buffer, read state and reader are
 * restored.
 */
package app.pool;

import buffers.ChunkBuffer;
import buffers.ReadState;
import continuation.ContinuationImpl;
import coroutines.Continuation;
import io.ktor.utils.io.s_2;

public final class ReaderContinuation extends ContinuationImpl {
    public s_2 L$0;
    public ChunkBuffer L$1;
    public ReadState L$2;
    public BufferReader L$3;
    public Object result;
    public int label;

    public ReaderContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so readBuffer ignores its null arguments and continues
        // from the saved label.
        this.label |= Integer.MIN_VALUE;
        return Container.readBuffer(null, null, null, this);
    }
}
