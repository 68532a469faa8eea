/*
 * Function2 of a composer and an int that repeats one
 * ProgressRender_ContentApiKt.SeparatedProgressLine call. It uses the progress, spacing, enabled
 * flag, stroke width, alignment, corner radius, border width, track colour and modifier captured
 * at construction.
 */
package progress;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposableModifierBox implements Function2 {
    public final float $progress;
    public final float $spacing;
    public final boolean $enabled;
    public final float $strokeWidth;
    public final ProgressAlignment $alignment;
    public final float $cornerRadius;
    public final float $borderWidth;
    public final long $trackColor;
    public final Modifier $modifier;
    public final int $changed;
    public final int $default;

    /**
     * Parameter order matches the SeparatedProgressLine call exactly, so each value is passed on
     * in the position it arrived in.
     */
    public ComposableModifierBox(float progress, float spacing, boolean enabled, float strokeWidth, ProgressAlignment alignment, float cornerRadius, float borderWidth, long trackColor, Modifier modifier, int changed, int defaults) {
        this.$progress = progress;
        this.$spacing = spacing;
        this.$enabled = enabled;
        this.$strokeWidth = strokeWidth;
        this.$alignment = alignment;
        this.$cornerRadius = cornerRadius;
        this.$borderWidth = borderWidth;
        this.$trackColor = trackColor;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The int argument is only null-checked just above; $changed and $default go to the call
        // unmodified.
        int changed = this.$changed;
        int defaults = this.$default;
        // The composer is inserted after the modifier, and the call's return value is returned
        // rather than Unit.
        return ProgressRender_ContentApiKt.SeparatedProgressLine(this.$progress, this.$spacing, this.$enabled, this.$strokeWidth, this.$alignment, this.$cornerRadius, this.$borderWidth, this.$trackColor, this.$modifier, composer, changed, defaults);
    }
}
