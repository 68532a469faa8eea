/*
 * Holds the resume state of LinkAccountManager.refresh: the last result, a manager reference and
 * the label.
 */
package payments.link;

import continuations.Continuation;
import suspend.ContinuationImpl;

// Suspension state of LinkAccountManager.refresh
public final class RefreshContinuation extends ContinuationImpl {

    public RefreshContinuation(LinkAccountManager linkAccountManager, Continuation continuation) {
        super(continuation);
        owner = linkAccountManager;
    }

    public Object result;
    public LinkAccountManager service;
    public int label;

    public final LinkAccountManager owner;



    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls refresh with five nulls and this object and returns whatever comes back, with no
        // unwrap step.
        return owner.refresh(null, null, null, null, null, this);
    }
}
