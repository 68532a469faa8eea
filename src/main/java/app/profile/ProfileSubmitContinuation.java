/*
 * Holds the suspended state of GetProfileByPairUseCase.execute. On resume it stores the incoming
 * value in result, sets the sign bit of label, and re-enters execute with two null arguments and
 * itself as continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSubmitContinuation extends ContinuationImpl {
    public final GetProfileByPairUseCase owner;

    public int label;
    public Object result;

    public ProfileSubmitContinuation(final GetProfileByPairUseCase owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
