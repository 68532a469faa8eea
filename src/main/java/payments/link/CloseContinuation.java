/*
 * Holds the resume state of LinkRepository.close: each resume stores the result in result and sets
 * the sign bit of label.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.close
public final class CloseContinuation extends ContinuationImpl {

    public CloseContinuation(LinkRepository repository, Continuation continuation) {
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
        // Calls close again with null and this object; only a value other than the suspended
        // marker is passed to Delegates.unwrap.
        Object accountFetch = owner.close(null, this);
        return accountFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFetch : Delegates.unwrap(accountFetch);
    }

}
