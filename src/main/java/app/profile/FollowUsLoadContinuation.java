/*
 * Holds the suspended state of GetProfileDetailsUseCase.execute. On resume it stores the incoming
 * value in result, sets the sign bit of label while keeping its lower bits, and calls execute
 * again with itself as the continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FollowUsLoadContinuation extends ContinuationImpl {
    public final GetProfileDetailsUseCase owner;

    public int label;
    public Object result;

    public FollowUsLoadContinuation(final GetProfileDetailsUseCase owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
