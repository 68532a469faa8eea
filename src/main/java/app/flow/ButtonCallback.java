/*
 * Zero-argument callback that passes the stored paymentMethod to the stored one-argument callback
 * and then returns Unit.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonCallback implements Function0 {
    public ButtonCallback(Function1 callback, com.stripe.android.paymentsheet.c_2 paymentMethod, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object invoke() {
        // The case 0 branch and the default branch make the same call, so every value of kind
        // gives the same result.
        switch (this.kind) {
            case 0:
                callback.invoke(paymentMethod);
                return Unit.INSTANCE;
            default:
                callback.invoke(paymentMethod);
                return Unit.INSTANCE;
        }
    }

    public final Function1 callback;

    public final com.stripe.android.paymentsheet.c_2 paymentMethod;

    public final int kind;
}
