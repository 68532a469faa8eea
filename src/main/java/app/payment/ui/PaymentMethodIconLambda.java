/*
 * Holds the arguments for either a PaymentMethodIcon call (screen 0) or a
 * NewPaymentMethodVerticalLayoutUI call (screen 1), and replays that call when Compose invokes it
 * with a Composer. label and alignment are untyped and change meaning with screen, while the size,
 * selection flag, icon and modifier keep one meaning. Both branches set bit 0 of changedFlags,
 * normalise it, pass defaultFlags unchanged and return Unit.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.common.ui.Unit;
import app.flow.PaymentVerticalLayoutKt;

import functions.Function2;
import images.PaymentImageSource;

import java.util.List;

public final class PaymentMethodIconLambda implements Function2 {
    public final int screen;
    public final int size;
    public final boolean selected;
    public final PaymentImageSource icon;
    /**
     * A String for screen 0 and a List for screen 1.
     */
    public final Object label;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * An Alignment for screen 0 and the style object for screen 1.
     */
    public final Object alignment;

    public PaymentMethodIconLambda(int size, String label, PaymentImageSource icon, boolean selected, Modifier modifier, Alignment alignment, int changedFlags, int defaultFlags) {
        this.screen = 0;
        this.size = size;
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.modifier = modifier;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Screen 1: the list is stored in label and the style in alignment.
     */
    public PaymentMethodIconLambda(List list, int size, boolean selected, PaymentImageSource icon, Modifier modifier, com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2 style, int changedFlags, int defaultFlags) {
        this.screen = 1;
        this.label = list;
        this.size = size;
        this.selected = selected;
        this.icon = icon;
        this.modifier = modifier;
        this.alignment = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (screen) {
            case 0: {
                ((Integer) p1).intValue();

                // p1 must be a non-null Integer or the cast throws; its value is not used.
                PaymentMethodIconKt.PaymentMethodIcon(size, (String) label, icon, selected, modifier, (Alignment) alignment, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) p1).intValue();
                // Reached for any screen other than 0; the list and the style are cast back from
                // label and alignment.
                PaymentVerticalLayoutKt.NewPaymentMethodVerticalLayoutUI((List) label, size, selected, icon, modifier, (com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2) alignment, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
