/*
 * Suspension frame for ActivityStatusFetcher.fetch. Resuming stores the result and calls fetch
 * again with this frame.
 */
package app.userstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserActivityStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActivityStatusFetcher owner;

    public UserActivityStatusContinuation(ActivityStatusFetcher activityStatusFetcher, Continuation continuation) {
        super(continuation);
        this.owner = activityStatusFetcher;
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
