/*
 * Holds the suspended source and progress label of LoadPageViewModel.readSource. invokeSuspend
 * stores the result and re-enters readSource with itself.
 */
package app.pool;

import continuation.ContinuationImpl;
import coroutines.Continuation;
import sources.ByteSource;

public final class SourceContinuation extends ContinuationImpl {
    public ByteSource L$0;
    public Object result;
    public int label;

    public SourceContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells readSource that this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return LoadPageViewModel.readSource(null, null, this);
    }
}
