/*
 * Captures every argument of one NewPaymentMethodRowButton call and replays them when invoked with
 * a Composer, returning Unit rather than the call's result.
 */
package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.paymentsheet.icons.PaymentMethodIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewPaymentMethodRowContent implements Function2 {

    /**
     * changedFlags and changedFlags1 are stored separately because invoke treats them differently,
     * and key is kept as a plain int that is forwarded untouched.
     */
    public NewPaymentMethodRowContent(boolean isSelected, boolean isEnabled, int labelRes, String label, PaymentMethodIcon icon, String subtitle, String mandate, String description, boolean isLinked, Function0 selection, Modifier modifier, com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2 paymentMethod, int changedFlags, int changedFlags1, int key) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.labelRes = labelRes;
        this.label = label;
        this.icon = icon;
        this.subtitle = subtitle;
        this.mandate = mandate;
        this.description = description;
        this.isLinked = isLinked;
        this.selection = selection;
        this.modifier = modifier;
        this.paymentMethod = paymentMethod;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ((Integer) obj2).intValue();
        // Only the first flag word has bit 0 set before updateChangedFlags: 2 enters as 3, while 3
        // stays 3. The second word goes through updateChangedFlags as it is, and key is passed
        // raw.
        NewPaymentMethodRowButtonKt.NewPaymentMethodRowButton(isSelected, isEnabled, labelRes, label, icon, subtitle, mandate, description, isLinked, selection, modifier, paymentMethod, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), key);
        return Unit.INSTANCE;
    }

    public final boolean isSelected;

    public final boolean isEnabled;

    public final int labelRes;

    public final String label;

    public final PaymentMethodIcon icon;

    public final String subtitle;

    public final String mandate;

    public final String description;

    public final boolean isLinked;

    public final Function0 selection;

    public final Modifier modifier;

    public final com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2 paymentMethod;

    public final int changedFlags;

    public final int changedFlags1;

    public final int key;
}
