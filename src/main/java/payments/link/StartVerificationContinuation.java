/*
 * Holds the resume state of LinkRepository.startVerification, whose only argument is the
 * continuation, so invokeSuspend passes just this object after saving the result.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.startVerification
public final class StartVerificationContinuation extends ContinuationImpl {

    public StartVerificationContinuation(LinkRepository context, Continuation continuation) {
        super(continuation);
        this.owner = context;
    }

    public final LinkRepository owner;

    public LinkRepository repository;
    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added; a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // The suspended marker goes back untouched; any other value goes through Delegates.unwrap.
        Object accountFetch = owner.startVerification(this);
        return accountFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFetch : Delegates.unwrap(accountFetch);
    }
}
