/*
 * Suspension frame for UserActivityStatusUseCase.execute. It keeps owner and isLoaded across
 * suspension, and resuming stores the result and re-enters execute with this frame.
 */
package app.userstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserActivityContinuation extends ContinuationImpl {
    public UserActivityStatusUseCase owner;
    public boolean isLoaded;
    public final UserActivityStatusUseCase owner2;
    public Object result;
    public int label;

     public UserActivityContinuation(UserActivityStatusUseCase userActivityStatusUseCase, Continuation continuation) {
        super(continuation);
        this.owner2 = userActivityStatusUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, which marks the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.execute(this);
    }
}
