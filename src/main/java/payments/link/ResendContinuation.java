/*
 * Holds the resume state of LinkRepository.resend: invokeSuspend saves the result, sets the top
 * bit of label and calls resend again.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.resend
public final class ResendContinuation extends ContinuationImpl {

    public ResendContinuation(LinkRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    public final LinkRepository owner;

    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Two nulls and this object; a result other than the suspended marker passes through
        // Delegates.unwrap.
        Object accountFetch = owner.resend(null, null, this);
        return accountFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFetch : Delegates.unwrap(accountFetch);
    }

}
