/*
 * Suspension frame for StreakInfoFetcher.execute. It keeps owner across suspension, and resuming
 * stores the result and re-enters execute with this frame.
 */
package app.userstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserStateContinuation extends ContinuationImpl {
    public StreakInfoFetcher owner;
    public final StreakInfoFetcher owner2;
    public Object result;
    public int label;

     public UserStateContinuation(StreakInfoFetcher streakInfoFetcher, Continuation continuation) {
        super(continuation);
        this.owner2 = streakInfoFetcher;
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
