/*
 * Captures the arguments of one FloatParam call and replays it when invoked with a Composer. The
 * second argument is never read, so it may be any value, including null. Both flag ints are
 * forwarded unchanged, and FloatParam's result becomes the lambda's result.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.ComposeNodeFactory;
import functions.Function2;

public final class FloatParamLambda implements Function2 {
    public final float weight;
    public final boolean enabled;
    public final ComposeNodeFactory onClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public FloatParamLambda(float weight, boolean enabled, ComposeNodeFactory onClick, Modifier modifier, int changedFlags, int defaultFlags) {
        this.weight = weight;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return FloatParamKt.FloatParam(weight, enabled, onClick, modifier, (Composer) p0, changedFlags, defaultFlags);
    }
}
