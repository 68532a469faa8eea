/*
 * One replayable two-argument function serves two composables, chosen by kind. The constructor
 * that takes PaddingValues sets kind 0 and replays PaymentMethodVerticalLayout. The constructor
 * that takes two strings sets kind 1 and replays InputAddressScreen. Several fields are typed
 * Object so that each constructor can store its own types in them, and invoke casts them back to
 * match the branch, so a field's meaning depends on kind.
 */
package app.flow;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InputAddressContent implements Function2 {

    public InputAddressContent(boolean isEnabled, String addressTitle, String buttonTitle, Function0 onBackClick, Function0 onPackClick, Function3 content, Function3 trailing, int changedFlags) {
        this.isEnabled = isEnabled;
        // In this form, contentPadding holds the address title, verticalArrangement the button
        // title, modifier the back-click handler and item onPackClick. The default branch of
        // invoke casts them back to String and Function0.
        this.contentPadding = addressTitle;
        this.verticalArrangement = buttonTitle;
        this.modifier = onBackClick;
        this.item = onPackClick;
        this.content = content;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.kind = 1;
    }

    public InputAddressContent(boolean isEnabled, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Function3 content, Modifier modifier, com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2.a_2 item, Function3 trailing, int changedFlags) {
        this.isEnabled = isEnabled;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.content = content;
        this.modifier = modifier;
        this.item = item;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.kind = 0;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the second argument, passes changedFlags through unchanged and
                // returns whatever PaymentMethodVerticalLayout returns.
                return PaymentMethodRowButtonKt.PaymentMethodVerticalLayout(isEnabled, (PaddingValues) contentPadding, (Arrangement.Vertical) verticalArrangement, content, (Modifier) modifier, (com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2.a_2) item, trailing, (Composer) obj, changedFlags);
            default:
                ((Integer) obj2).intValue();
                // changedFlags is ORed with 1 before updateChangedFlags, so captured flags of 4
                // reach updateChangedFlags as 5. This branch returns Unit instead of the screen's
                // result.
                com.stripe.android.paymentsheet.addresselement.i_2.InputAddressScreen(isEnabled, (String) contentPadding, (String) verticalArrangement, (Function0) modifier, (Function0) item, content, trailing, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public final boolean isEnabled;

    public final Object contentPadding;

    public final Object verticalArrangement;

    public final Function3 content;

    public final Object modifier;

    public final Object item;

    public final Function3 trailing;

    public final int changedFlags;

    public final int kind;
}
