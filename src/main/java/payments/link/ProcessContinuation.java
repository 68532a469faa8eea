/*
 * Holds the resume state of LinkAccountManager.process: the last result, a manager reference and
 * the label.
 */
package payments.link;

import continuations.Continuation;
import suspend.ContinuationImpl;

// Suspension state of LinkAccountManager.process
public final class ProcessContinuation extends ContinuationImpl {

    public ProcessContinuation(LinkAccountManager linkAccountManager, Continuation continuation) {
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
        // Calls process with two nulls, false and this object, and returns its value with no
        // unwrap step.
        return owner.process(null, null, false, this);
    }
}
