/*
 * Holds the resume state of LinkRepository.cancel: invokeSuspend records the result, flags label
 * and calls cancel with a null argument and itself as the continuation.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.cancel
public final class CancelContinuation extends ContinuationImpl {
    public CancelContinuation(LinkRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    public final LinkRepository owner;

    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object accountFetch = owner.cancel(null, this);
        // The suspended marker is returned as is so the caller suspends too; any other value goes
        // through Delegates.unwrap.
        return accountFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFetch : Delegates.unwrap(accountFetch);
    }

}
