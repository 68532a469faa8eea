/*
 * Holds the suspended state of GetAuthConfigStateUseCase.execute. On resume it records the
 * incoming value in result, sets the sign bit of label while leaving the lower bits as they were,
 * and re-enters execute with itself as continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FollowUsRefreshContinuation extends ContinuationImpl {
    public final GetAuthConfigStateUseCase owner;

    public int label;
    public Object result;

    public FollowUsRefreshContinuation(final GetAuthConfigStateUseCase owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
