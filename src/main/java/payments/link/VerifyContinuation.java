/*
 * Holds the resume state of LinkRepository.verify: the last result and the label, whose top bit is
 * set on every resume.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.verify
public final class VerifyContinuation extends ContinuationImpl {

    public VerifyContinuation(LinkRepository repository, Continuation continuation) {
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
        // Calls verify with null and this object; a result other than the suspended marker is
        // passed to Delegates.unwrap.
        Object accountFetch = owner.verify(null, this);
        return accountFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFetch : Delegates.unwrap(accountFetch);
    }
}
