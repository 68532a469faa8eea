/*
 * Holds the suspended state of GetProfileByNameUseCase.execute. On resume it stores the incoming
 * value in result, sets the sign bit of label, and calls execute again with null as the first
 * argument and itself as continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileUpdateContinuation extends ContinuationImpl {
    public final GetProfileByNameUseCase owner;

    public int label;
    public Object result;

    public ProfileUpdateContinuation(final GetProfileByNameUseCase owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
