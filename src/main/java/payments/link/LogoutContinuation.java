/*
 * Holds the resume state of LinkRepository.logout: the last result and the label.
 */
package payments.link;

import continuations.Continuation;
import suspend.ContinuationImpl;

// Suspension state of LinkRepository.logout
public final class LogoutContinuation extends ContinuationImpl {

    public LogoutContinuation(LinkRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    public final LinkRepository owner;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value from logout, suspended marker or not, is returned without unwrapping.
        Object logout = owner.logout(null, this);
        return logout;
    }

}
