/*
 * Holds the resume state of a suspended AccountHandler.createPaymentMethod call. invokeSuspend
 * records the result and then calls createPaymentMethod again with two null arguments and itself
 * as the continuation.
 */
package app.link;

import com.stripe.android.model.PaymentMethodCreateParams;

import continuations.SuspendContinuation;
import coroutines.Continuation;

public final class CreatePaymentMethodContinuation extends SuspendContinuation {
    public final AccountHandler owner;
    public Object result;
    public int label;
    public AyatButtonUpdater.Option selectedUseCase;
    public AyatButtonUpdater holder;
    public PaymentMethodCreateParams params;
    public AccountHandler source;

    public CreatePaymentMethodContinuation(AccountHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createPaymentMethod(null, null, this);
    }
}
