/*
 * Holds the resume state of LinkRepository.createPaymentMethod: the LinkAccount, the
 * PaymentMethodCreateParams and the repository, which this class does not write, plus the last
 * result and the label.
 */
package payments.link;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import app.common.ui.Delegates;
import suspend.ContinuationImpl;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.model.PaymentMethodCreateParams;

// Suspension state of LinkRepository.createPaymentMethod
public final class PaymentMethodCreateContinuation extends ContinuationImpl {

    public PaymentMethodCreateContinuation(LinkRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    public LinkRepository repository;
    public LinkAccount account;
    public PaymentMethodCreateParams params;
    public final LinkRepository owner;

    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the rest; a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        // The method is called with null and this object; the suspended marker comes back
        // untouched, any other value is unwrapped.
        Object accountFetch = owner.createPaymentMethod(null, this);
        return accountFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? accountFetch : Delegates.unwrap(accountFetch);
    }
}
