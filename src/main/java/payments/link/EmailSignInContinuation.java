/*
 * Holds the resume state of LinkAccountManager.signInWithEmail: email, its EmailSource, two
 * manager references, a forceRefresh flag, the last result and the label. Resuming saves the
 * result and sets the sign bit of label.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;
import com.stripe.android.model.EmailSource;

// Suspension state of LinkAccountManager.signInWithEmail
public final class EmailSignInContinuation extends ContinuationImpl {

    public EmailSignInContinuation(LinkAccountManager linkAccountManager, Continuation continuation) {
        super(continuation);
        owner = linkAccountManager;
    }

    public String email;
    public EmailSource source;
    public LinkAccountManager previous, service;
    public boolean forceRefresh;
    public Object result;
    public int label;


    public final LinkAccountManager owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Called with two nulls, false and this object. When the call suspends again, the marker
        // is returned as is; otherwise the value is passed to Delegates.unwrap.
        Object emailSignIn = owner.signInWithEmail(null, null, false, this);
        if (emailSignIn == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emailSignIn;
        }
        return Delegates.unwrap(emailSignIn);
    }
}
