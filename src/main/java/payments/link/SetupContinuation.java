/*
 * Holds the resume state of LinkRepository.setup, with a repository reference and a forceRefresh
 * flag that this class does not write.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.setup
public final class SetupContinuation extends ContinuationImpl {
    public SetupContinuation(LinkRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    public final LinkRepository owner;

    public LinkRepository repository;
    public boolean forceRefresh;
    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is added and the step number below it is kept; a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Called with null, false and this object; a value other than the suspended marker goes
        // through Delegates.unwrap.
        Object accountFetch = owner.setup(null, false, this);
        return accountFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFetch : Delegates.unwrap(accountFetch);
    }

}
