/*
 * Suspension frame for StreakDataFetcher.fetch. Resuming stores the result and calls fetch again
 * with this frame.
 */
package app.userstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserAyahActivityContinuation extends ContinuationImpl {
    public final StreakDataFetcher owner;

    public Object result;

     public int label;

     public UserAyahActivityContinuation(StreakDataFetcher streakDataFetcher, Continuation continuation) {
        super(continuation);
        this.owner = streakDataFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, which marks the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
