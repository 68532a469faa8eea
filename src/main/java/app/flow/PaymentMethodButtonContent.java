/*
 * One replayable two-argument function serves two composables, selected by kind. The constructor
 * that begins with three strings sets kind 1 and replays invokeChangePasswordContainer from
 * ChangePasswordScreenKt. The constructor that begins with four booleans sets kind 0 and replays
 * PaymentMethodRowButton. Fields typed Object or Function hold whatever types the chosen
 * constructor stored there, and invoke casts them back for its branch, so a field's meaning
 * depends on kind.
 */
package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.password.PasswordError;
import changepassword.ChangePasswordScreenKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PaymentMethodButtonContent implements Function2 {

    public PaymentMethodButtonContent(String label, String subtitle, String mandate, boolean isSelected, boolean isEnabled, boolean isLinked, boolean isVisible, PasswordError error, Function1 onCurrentPasswordChanged, Function1 onNewPasswordChanged, Function1 onVerifiedPasswordChanged, Function0 onSubmit, Modifier modifier, int changedFlags, int changedFlags1, int changedFlags2) {
        this.label = label;
        this.subtitle = subtitle;
        this.mandate = mandate;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isLinked = isLinked;
        this.isVisible = isVisible;
        // In the password form, leading holds the PasswordError. trailing, value and item hold the
        // change handlers for the current, new and verified passwords, and onClick holds onSubmit.
        this.leading = error;
        this.trailing = onCurrentPasswordChanged;
        this.value = onNewPasswordChanged;
        this.item = onVerifiedPasswordChanged;
        this.onClick = onSubmit;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.kind = 1;
    }

    /**
     * In the row form, leading and trailing are the two Function3 slots, value is a String and
     * item is the row item.
     */
    public PaymentMethodButtonContent(boolean isSelected, boolean isEnabled, boolean isLinked, boolean isVisible, Function3 leading, String label, String subtitle, String mandate, Function0 onClick, String value, Modifier modifier, com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2 item, Function3 trailing, int changedFlags, int changedFlags1, int changedFlags2) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isLinked = isLinked;
        this.isVisible = isVisible;
        this.leading = leading;
        this.label = label;
        this.subtitle = subtitle;
        this.mandate = mandate;
        this.onClick = onClick;
        this.value = value;
        this.modifier = modifier;
        this.item = item;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.kind = 0;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Only changedFlags has bit 0 set and goes through updateChangedFlags, so a
                // captured 0 enters it as 1. changedFlags1 goes through updateChangedFlags
                // unchanged, and changedFlags2 is passed raw.
                PaymentMethodRowButtonKt.PaymentMethodRowButton(isSelected, isEnabled, isLinked, isVisible, (Function3) leading, label, subtitle, mandate, onClick, (String) value, modifier, (com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2) item, (Function3) trailing, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), changedFlags2);
                return Unit.INSTANCE;
            default:
                // The password branch ignores the second argument, passes all three flag words raw
                // and returns the container's own result rather than Unit.
                return ChangePasswordScreenKt.invokeChangePasswordContainer(label, subtitle, mandate, isSelected, isEnabled, isLinked, isVisible, (PasswordError) leading, (Function1) trailing, (Function1) value, (Function1) item, onClick, modifier, (Composer) obj, changedFlags, changedFlags1, changedFlags2);
        }
    }

    public final boolean isSelected;

    public final boolean isEnabled;

    public final boolean isLinked;

    public final boolean isVisible;

    public final Object leading;

    public final String label;

    public final String subtitle;

    public final String mandate;

    public final Function0 onClick;

    public final Object value;

    public final Modifier modifier;

    public final Object item;

    public final Function trailing;

    public final int changedFlags;

    public final int changedFlags1;

    public final int changedFlags2;

    public final int kind;
}
