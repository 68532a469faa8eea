/*
 * Captures the arguments of one RemoveButton call and replays it when Compose invokes it with a
 * Composer. The single flags int gets bit 0 set and is normalised before the call, and the lambda
 * returns Unit.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.common.ui.Unit;

import functions.ComposeNodeFactory;
import functions.Function2;
import items.PaymentItem;

public final class RemoveButtonLambda implements Function2 {
    public final PaymentItem item;
    public final long tint;
    public final boolean enabled;
    public final boolean loading;
    public final ComposeNodeFactory onClick;
    public final String text;
    public final int flags;

    public RemoveButtonLambda(PaymentItem paymentItem, long tint, boolean enabled, boolean loading, ComposeNodeFactory onClick, String text, int flags) {
        item = paymentItem;
        this.tint = tint;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // p1 is unboxed just above, but its value is dropped; the recompose flags come only from
        // the stored flags.
        RemoveButtonKt.RemoveButton_8V94_ZQ(item, tint, enabled, loading, onClick, text, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
