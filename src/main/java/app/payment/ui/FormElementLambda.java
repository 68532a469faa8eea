/*
 * Captures the arguments of one FormElement call so that Compose can re-run it. invoke takes the
 * Composer from its first argument and derives the changed flags from the stored flags. The call
 * takes a single flags int, with no defaults mask.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.checkout.ui.CheckoutInfo;
import app.common.ui.Unit;

import functions.ComposeNodeFactory;
import functions.Function2;
import payments.PaymentData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FormElementLambda implements Function2 {
    public final boolean selected;
    public final String title;
    public final List items;
    public final PaymentData paymentData;
    public final CheckoutInfo state;
    public final float progress;
    public final Function1 onChange;
    public final ComposeNodeFactory onClick;
    public final int flags;

    public FormElementLambda(boolean selected, String title, List items, PaymentData paymentData, CheckoutInfo state, float progress, Function1 onChange, ComposeNodeFactory onClick, int flags) {
        this.selected = selected;
        this.title = title;
        this.items = items;
        this.paymentData = paymentData;
        this.state = state;
        this.progress = progress;
        this.onChange = onChange;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // p1 is unboxed just above, but its value is dropped; the flags passed here are the stored
        // flags with bit 0 set, normalised by updateChangedFlags.
        PaymentElementKt.FormElement_PfoAEA0(selected, title, items, paymentData, state, progress, onChange, onClick, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
