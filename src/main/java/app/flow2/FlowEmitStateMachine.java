/*
 * Continuation that, when resumed, records the result and re-enters outer's emit, passing false
 * and itself.
 */
package app.flow2;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowEmitStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public MutableStateFlow stateFlow;
    public final StateController outer;
    public StateController owner;

    public FlowEmitStateMachine(StateController outer, Continuation $completion) {
        super($completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets bit 31 and keeps the low bits, so label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(false, this);
    }
}
