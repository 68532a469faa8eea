/*
 * Holds the resume state of LinkAccountFlow.emit, with the FlowCollector in use and the last
 * result.
 */
package payments.link;

import continuations.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import suspend.ContinuationImpl;

// Suspension state of LinkAccountFlow.emit
public final class EmitContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public final LinkAccountFlow owner;
    public Object result;
    public int label;

    public EmitContinuation(LinkAccountFlow accountFlow, Continuation continuation) {
        super(continuation);
        owner = accountFlow;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object emit = owner.emit(null, this);
        // Unlike most other continuations here, the value from emit is returned as is, with no
        // unwrap step, whether or not it is the suspended marker.
        return emit;
    }
}
