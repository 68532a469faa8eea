/*
 * Resumption frame for a suspended FilteringCollector.emit. When resumed, it records the delivered
 * value and calls emit again with itself as the continuation.
 */
package app.refresh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public final FilteringCollector collectorOwner;
    public int label;
    public Object result;

    public StateEmitContinuation(FilteringCollector collectorOwner, Continuation $completion) {
        super($completion);
        this.collectorOwner = collectorOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower 31 bits. For example, a label of 2 becomes
        // 0x80000002, which is negative as an int. emit receives this object and can read the flag
        // from label.
        int line = this.label | 0x80000000;

        this.label = line;

        return this.collectorOwner.emit(null, this);
    }
}
