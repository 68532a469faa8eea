/*
 * Holds the resume state of LinkAccountManager.signUpFlow: email, phone, country and name, the
 * ConsentAction mode and two manager references, none of which this class writes. Resuming stores
 * the result and sets the sign bit of label.
 */
package payments.link;

import consent.ConsentAction;
import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;

// Suspension state of LinkAccountManager.signUpFlow
public final class SignUpFlowContinuation extends ContinuationImpl {

    public SignUpFlowContinuation(LinkAccountManager linkAccountManager, Continuation continuation) {
        super(continuation);
        owner = linkAccountManager;
    }

    public Object result;
    public int label;
    public String email, phone, country, name;
    public LinkAccountManager service, previous;
    public ConsentAction mode;
    public final LinkAccountManager owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Five nulls and this object are passed; the suspended marker is returned as is and any
        // other value is unwrapped by Delegates.unwrap.
        Object emailSignIn = owner.signUpFlow(null, null, null, null, null, this);
        if (emailSignIn == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emailSignIn;
        }
        return Delegates.unwrap(emailSignIn);
    }
}
