/*
 * Captures the arguments of one ArrangedColumn call so the composable can be run again later as a
 * two-argument function; invoke hands every stored value back along with the Composer it receives.
 */
package app.flow;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArrangedColumnContent implements Function2 {

    public ArrangedColumnContent(boolean isEnabled, boolean isVisible, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Modifier modifier, Function3 content, int changedFlags) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Only the first argument is used, and it is cast to Composer; the second is ignored. The
        // stored changedFlags go through exactly as captured, with no bit added.
        return PaymentMethodRowButtonKt.ArrangedColumn(isEnabled, isVisible, contentPadding, verticalArrangement, modifier, content, (Composer) obj, changedFlags);
    }

    public final boolean isEnabled;

    public final boolean isVisible;

    public final PaddingValues contentPadding;

    public final Arrangement.Vertical verticalArrangement;

    public final Modifier modifier;

    public final Function3 content;

    public final int changedFlags;
}
