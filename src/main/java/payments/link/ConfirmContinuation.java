/*
 * Holds the resume state of LinkRepository.confirm, whose only argument is the continuation, so
 * invokeSuspend passes just this object after saving the result.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.confirm
public final class ConfirmContinuation extends ContinuationImpl {

    public ConfirmContinuation(LinkRepository linkRepository, Continuation continuation) {
        super(continuation);
        this.owner = linkRepository;
    }

    public final LinkRepository owner;

    public LinkRepository repository;
    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits: a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object accountFetch = owner.confirm(this);
        // The suspended marker goes back untouched; any other value is unwrapped by
        // Delegates.unwrap.
        return accountFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFetch : Delegates.unwrap(accountFetch);
    }

}
