package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileDeleteContinuation extends ContinuationImpl {
    public final FetchAuthConfigUseCase owner;

    public int label;
    public Object result;

    public ProfileDeleteContinuation(final FetchAuthConfigUseCase owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit set means resume; execute is called again with this continuation rather than a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
