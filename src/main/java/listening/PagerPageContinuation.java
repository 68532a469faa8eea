/*
 * Suspension frame for PagerStateCollector.emit, keeping the resumed result and the label of its
 * state machine.
 */
package listening;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagerPageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PagerStateCollector collector;

    public PagerPageContinuation(PagerStateCollector pagerStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = pagerStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption; emit then runs again with a null value and
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
