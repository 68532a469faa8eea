/*
 * Holds the suspended state of GetAuthConfigUseCase.execute. On resume it stores the incoming
 * value in result, sets the sign bit of label without touching its lower bits, and re-enters
 * execute with itself as the continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FaqLoadContinuation extends ContinuationImpl {
    public final GetAuthConfigUseCase owner;

    public int label;
    public Object result;

    public FaqLoadContinuation(final GetAuthConfigUseCase owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
