/*
 * Holds the suspended state of GetProfileByEmailUseCase.execute. On resume it stores the incoming
 * value in result, sets the sign bit of label, and calls execute again with null as the first
 * argument and itself as continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileRefreshContinuation extends ContinuationImpl {
    public final GetProfileByEmailUseCase owner;

    public int label;
    public Object result;

    public ProfileRefreshContinuation(final GetProfileByEmailUseCase owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
