/*
 * Holds the resume state of LinkRepository.fetchAccount. invokeSuspend saves the incoming result,
 * sets the top bit of label and calls fetchAccount again with null and this object. It passes the
 * suspended marker straight back and sends any other value through Delegates.unwrap.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.fetchAccount
public final class AccountFetchContinuation extends ContinuationImpl {
    public AccountFetchContinuation(LinkRepository repository, Continuation continuation) {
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
        Object obj2 = owner.fetchAccount(null, this);
        if ((obj2 == CoroutineSingletons.COROUTINE_SUSPENDED)) {
            return obj2;
        }
        return Delegates.unwrap(obj2);
    }
}
