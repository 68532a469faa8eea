/*
 * Holds the arguments of one ArrangedRow call, including the click handler and the row item, and
 * replays them into PaymentMethodRowButtonKt.ArrangedRow whenever it is invoked with a Composer.
 */
package app.flow;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArrangedRowContent implements Function2 {

    /**
     * Each value is stored as given with no checks, so a null passed here reaches ArrangedRow as
     * null.
     */
    public ArrangedRowContent(boolean isEnabled, boolean isVisible, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Function0 onClick, Modifier modifier, com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2.b_4 item, Function3 content, int changedFlags) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.onClick = onClick;
        this.modifier = modifier;
        this.item = item;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The first argument must be a Composer or the cast throws, and the second is ignored.
        // changedFlags is passed unchanged, so the replayed call sees the same flags as the
        // captured one.
        return PaymentMethodRowButtonKt.ArrangedRow(isEnabled, isVisible, contentPadding, verticalArrangement, onClick, modifier, item, content, (Composer) obj, changedFlags);
    }

    public final boolean isEnabled;

    public final boolean isVisible;

    public final PaddingValues contentPadding;

    public final Arrangement.Vertical verticalArrangement;

    public final Function0 onClick;

    public final Modifier modifier;

    public final com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2.b_4 item;

    public final Function3 content;

    public final int changedFlags;
}
