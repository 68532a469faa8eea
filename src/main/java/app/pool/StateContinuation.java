/*
 * Holds the suspended buffer and progress label of LoadPageViewModel.readState. invokeSuspend
 * stores the result and re-enters readState, letting any EOFException it throws propagate.
 */
package app.pool;

import buffers.ChunkBuffer;
import continuation.ContinuationImpl;
import coroutines.Continuation;

import java.io.EOFException;

public final class StateContinuation extends ContinuationImpl {
    public ChunkBuffer L$0;
    public Object result;
    public int label;

    public StateContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) throws EOFException {
        this.result = $result;
        // With the sign bit set, readState resumes from the saved label and buffer and ignores the
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return LoadPageViewModel.readState(null, this);
    }
}
