/*
 * Continuation that, when resumed, stores the result, sets bit 31 of label and calls
 * outer.startPayment with 0L and itself.
 */
package app.state2;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class StateMachineStep extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentLauncher outer;
    public PaymentLauncher owner;

    public StateMachineStep(PaymentLauncher outer, Continuation $completion) {
        super($completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The low bits survive the OR, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.outer.startPayment(0L, this);
    }
}
