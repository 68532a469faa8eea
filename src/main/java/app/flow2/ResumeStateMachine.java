/*
 * Continuation that, when resumed, saves the result, sets the top bit of label and calls
 * owner.resume with itself.
 */
package app.flow2;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class ResumeStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateController owner;

    public ResumeStateMachine(StateController owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets bit 31 only, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
