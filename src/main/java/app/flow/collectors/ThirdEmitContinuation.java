/*
 * Resumes ThirdFlowCollector.emit after it suspends, saving the delivered result in value and
 * calling emit again with itself.
 */
package app.flow.collectors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdEmitContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final ThirdFlowCollector owner;

    public ThirdEmitContinuation(ThirdFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks this call as a resumption of the saved state.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
