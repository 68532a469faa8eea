/*
 * Function2 of a composer and an int that repeats one ProgressRender_ContentApiKt.Progress call
 * with a captured progress, colour, modifier and flags.
 */
package progress;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposableIcon implements Function2 {
    public final float $progress;
    public final long $color;
    public final Modifier $modifier;
    public final int $changed;
    public final int $default;

    /**
     * The constructor takes the modifier first, but Progress receives progress, colour and
     * modifier in that order.
     */
    public ComposableIcon(Modifier modifier, float progress, long color, int changed, int defaults) {
        this.$progress = progress;
        this.$color = color;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The int argument is only null-checked just above; the stored flags are used instead.
        int changed = this.$changed;
        int defaults = this.$default;
        // Both flags go through unmodified, and Progress's result is returned as-is.
        return ProgressRender_ContentApiKt.Progress(this.$progress, this.$color, this.$modifier, composer, changed, defaults);
    }
}
