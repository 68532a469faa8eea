/*
 * Function2 of a composer and an int that repeats one
 * VerticalProgressKt.AyatVerticalProgressLine_jB83MbM call with a captured progress, modifier,
 * step count, colour, track colour and style, then returns Unit.
 */
package progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalProgressLambda implements Function2 {
    public final float $progress;
    public final Modifier $modifier;
    public final int $steps;
    public final long $color;
    public final long $trackColor;
    public final ProgressStyle $style;
    public final int $changed;
    public final int $default;

    public VerticalProgressLambda(float progress, Modifier modifier, int steps, long color, long trackColor, ProgressStyle style, int changed, int defaults) {
        this.$progress = progress;
        this.$modifier = modifier;
        this.$steps = steps;
        this.$color = color;
        this.$trackColor = trackColor;
        this.$style = style;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The int argument is read and dropped. $changed has bit 0 ORed in before
        // updateChangedFlags, so 0 goes in as 1, and 4 (binary 100) as 5 (101).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Only $changed is adjusted; $default reaches the call as stored.
        VerticalProgressKt.AyatVerticalProgressLine_jB83MbM(this.$progress, this.$modifier, this.$steps, this.$color, this.$trackColor, this.$style, composer, updateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
