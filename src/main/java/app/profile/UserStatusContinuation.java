/*
 * Holds the suspended state of GetProfileSettingsUseCase.execute. On resume it stores the incoming
 * value in result, sets the sign bit of label without altering the lower bits, and re-enters
 * execute with itself as continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserStatusContinuation extends ContinuationImpl {
    public final GetProfileSettingsUseCase owner;

    public int label;
    public Object result;

    public UserStatusContinuation(final GetProfileSettingsUseCase owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
