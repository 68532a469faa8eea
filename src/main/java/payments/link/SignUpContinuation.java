/*
 * Holds the resume state of LinkRepository.signUp: invokeSuspend records the result, sets the top
 * bit of label and calls signUp again.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.signUp
public final class SignUpContinuation extends ContinuationImpl {
    public SignUpContinuation(LinkRepository repository, Continuation continuation) {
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
        // Called with null and this object; only a value other than the suspended marker is passed
        // through Delegates.unwrap.
        Object signUp = owner.signUp(null, this);
        if ((signUp == CoroutineSingletons.COROUTINE_SUSPENDED)) {
            return signUp;
        }
        return Delegates.unwrap(signUp);
    }
}
