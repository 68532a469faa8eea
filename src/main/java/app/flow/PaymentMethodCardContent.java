/*
 * Captures the arguments of one PaymentMethodCard call, including the item, the selected and
 * enabled states, the float spacing, the click handler and the trailing content, and replays them
 * with the Composer passed to invoke.
 */
package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaymentMethodCardContent implements Function2 {

    public PaymentMethodCardContent(com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2 item, boolean isSelected, boolean isEnabled, float spacing, Modifier modifier, Function3 content, Function0 onClick, Function3 trailing, int changedFlags) {
        this.item = item;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.spacing = spacing;
        this.modifier = modifier;
        this.content = content;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The first argument is cast to Composer, the second is ignored and the call's own return
        // value is handed back. changedFlags is forwarded exactly as captured, with no bit set.
        return PaymentMethodRowButtonKt.PaymentMethodCard(item, isSelected, isEnabled, spacing, modifier, content, onClick, trailing, (Composer) obj, changedFlags);
    }

    public final com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2 item;

    public final boolean isSelected;

    public final boolean isEnabled;

    public final float spacing;

    public final Modifier modifier;

    public final Function3 content;

    public final Function0 onClick;

    public final Function3 trailing;

    public final int changedFlags;
}
