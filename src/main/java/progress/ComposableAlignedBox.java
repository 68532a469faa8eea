/*
 * Function2 of a composer and an int that repeats one ProgressRender_ContentApiKt.FillProgressLine
 * call. It uses the box scope, alignment, progress, stroke width, corner radius, colour, modifier
 * and flags captured at construction.
 */
package progress;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposableAlignedBox implements Function2 {
    public final BoxScope $boxScope;
    public final ProgressAlignment $alignment;
    public final float $progress;
    public final float $strokeWidth;
    public final float $cornerRadius;
    public final long $color;
    public final Modifier $modifier;
    /**
     * $changed and $default reach FillProgressLine unmodified; no bit is ORed in, unlike the
     * lambdas that call updateChangedFlags.
     */
    public final int $changed;
    public final int $default;

    public ComposableAlignedBox(BoxScope boxScope, ProgressAlignment alignment, float progress, float strokeWidth, float cornerRadius, long color, Modifier modifier, int changed, int defaults) {
        this.$boxScope = boxScope;
        this.$alignment = alignment;
        this.$progress = progress;
        this.$strokeWidth = strokeWidth;
        this.$cornerRadius = cornerRadius;
        this.$color = color;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The int argument is only null-checked just above and then dropped; the stored flags are
        // used instead.
        int changed = this.$changed;
        int defaults = this.$default;
        // Returns FillProgressLine's own result rather than Unit.
        return ProgressRender_ContentApiKt.FillProgressLine(this.$boxScope, this.$alignment, this.$progress, this.$strokeWidth, this.$cornerRadius, this.$color, this.$modifier, composer, changed, defaults);
    }
}
