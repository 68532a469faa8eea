/*
 * Suspension frame for ProgressNotificationChecker.getLastEventMillis. Resuming stores the result
 * and calls that method again with null and this frame.
 */
package app.userstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressNotificationChecker owner;

     public UpdateStateContinuation(ProgressNotificationChecker progressNotificationChecker, Continuation continuation) {
        super(continuation);
        this.owner = progressNotificationChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, which marks this call as a
        // resumption rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLastEventMillis(null, this);
    }
}
