/*
 * Resume state for AccountHandler.loadAccount. invokeSuspend stores the result, sets the sign bit
 * of label, and re-enters loadAccount with a null first argument and this continuation.
 */
package app.link;

import continuations.SuspendContinuation;
import coroutines.Continuation;

public final class InvokeSuspendContinuation extends SuspendContinuation {
    public final AccountHandler owner;
    public Object result;
    public int label;
    public InvokeSuspendContinuation(AccountHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAccount(null, this);
    }
}
