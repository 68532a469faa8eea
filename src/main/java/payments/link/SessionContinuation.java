/*
 * Holds the resume state of LinkRepository.session: each resume saves the result in result and
 * flags label by setting its sign bit.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.session
public final class SessionContinuation extends ContinuationImpl {

    public SessionContinuation(LinkRepository repository, Continuation continuation) {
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
        // Seven nulls and this object are passed; the suspended marker is returned untouched so
        // the caller suspends as well, and anything else is unwrapped.
        Object accountFetch = owner.session(null, null, null, null, null, null, null, this);
        return accountFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFetch : Delegates.unwrap(accountFetch);
    }
}
