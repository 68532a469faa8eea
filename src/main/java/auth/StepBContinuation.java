/*
 * Holds the resume state of AuthRemoteService.deleteAccount. When resumed, it saves the incoming
 * result and calls deleteAccount again with itself, so that method can continue from its saved
 * label.
 */
package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepBContinuation extends ContinuationImpl {
    public final AuthRemoteService owner;
    public Object result;
    public int label;

    public StepBContinuation(AuthRemoteService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteAccount(this);
    }
}
