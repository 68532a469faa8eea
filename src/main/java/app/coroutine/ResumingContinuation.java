/*
 * Continuation that stores the value it is resumed with and sets the sign bit of suspendFlags. It
 * then re-enters the owning state machine's execute method with itself, so that method can find
 * the stored result and state.
 */
package app.coroutine;

import app.continuations.Continuation;
import app.lambdas.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public int suspendFlags;
    public final CoroutineStateMachine owner;

    public ResumingContinuation(CoroutineStateMachine owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves any other flag bits as they
        // were.
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
