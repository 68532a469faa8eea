/*
 * Holds the arguments of one PaymentMethodVerticalLayoutUI call and replays them when invoked with
 * a Composer, then returns Unit. These are the item list, the selected entry, the management mode,
 * the Enableable, the action, select and remove callbacks, and an icon.
 */
package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.paymentsheet.icons.PaymentMethodIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodVerticalLayoutContent implements Function2 {

    public PaymentMethodVerticalLayoutContent(List items, com.stripe.android.paymentsheet.c_2 selected, ManagementMode mode, Enableable enableable, boolean isEnabled, Function0 onAction, Function1 onItemSelected, Function1 onItemRemoved, PaymentMethodIcon icon, Modifier modifier, int changedFlags, int changedFlags1) {
        this.items = items;
        this.selected = selected;
        this.mode = mode;
        this.enableable = enableable;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.onItemSelected = onItemSelected;
        this.onItemRemoved = onItemRemoved;
        this.icon = icon;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ((Integer) obj2).intValue();
        // changedFlags has bit 0 set before updateChangedFlags, so 8 enters as 9, while
        // changedFlags1 is passed untouched. items is the same list reference that was captured,
        // so later changes to that list are seen here.
        PaymentMethodVerticalLayoutUIKt.PaymentMethodVerticalLayoutUI(items, selected, mode, enableable, isEnabled, onAction, onItemSelected, onItemRemoved, icon, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags1);
        return Unit.INSTANCE;
    }

    public final List items;

    public final com.stripe.android.paymentsheet.c_2 selected;

    public final ManagementMode mode;

    public final Enableable enableable;

    public final boolean isEnabled;

    public final Function0 onAction;

    public final Function1 onItemSelected;

    public final Function1 onItemRemoved;

    public final PaymentMethodIcon icon;

    public final Modifier modifier;

    public final int changedFlags;

    public final int changedFlags1;
}
