/*
 * Holds the resume state of LinkRepository.payment: invokeSuspend stores the result, sets the top
 * bit of label and calls payment again.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.payment
public final class PaymentContinuation extends ContinuationImpl {

    public PaymentContinuation(LinkRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    public final LinkRepository owner;

    public LinkRepository repository;
    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Five nulls and this object are passed; the suspended marker is returned as is, and any
        // other value goes through Delegates.unwrap.
        Object accountFetch = owner.payment(null, null, null, null, null, this);
        return accountFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFetch : Delegates.unwrap(accountFetch);
    }
}
