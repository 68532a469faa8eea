/*
 * Function2 of a composer and an int that repeats one
 * ProgressRender_ContentApiKt.ProgressContainer call with twenty-one captured values: the box
 * scope, the styling and text arguments, the alignment, the modifier and three flag ints. The
 * constructor stores each argument as-is. invoke passes them back in the same order, with the
 * composer inserted after the modifier.
 */
package progress;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class ComposableBoxText implements Function2 {
    public final BoxScope $boxScope;
    public final float $progress;
    public final long $backgroundColor;
    public final float $cornerRadius;
    public final long $borderColor;
    public final float $borderWidth;
    public final float $elevation;
    public final long $textColor;
    public final TextStyle $textStyle;
    public final Brush $gradient;
    /**
     * The text is stored as given, and null is not rejected here.
     */
    public final String $text;
    public final float $spacing;
    public final boolean $enabled;
    public final boolean $hinted;
    public final Shape $shape;
    public final boolean $completeProgress;
    public final ProgressAlignment $alignment;
    public final Modifier $modifier;
    /**
     * Two change-flag ints and a default mask, handed to ProgressContainer in this order after the
     * composer and never modified.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * No argument is checked or copied; the TextStyle, Brush, Shape and String are kept by
     * reference.
     */
    public ComposableBoxText(BoxScope boxScope, float progress, long backgroundColor, float cornerRadius, long borderColor, float borderWidth, float elevation, long textColor, TextStyle textStyle, Brush gradient, String text, float spacing, boolean enabled, boolean hinted, Shape shape, boolean completeProgress, ProgressAlignment alignment, Modifier modifier, int changed, int changed1, int defaults) {
        this.$boxScope = boxScope;
        this.$progress = progress;
        this.$backgroundColor = backgroundColor;
        this.$cornerRadius = cornerRadius;
        this.$borderColor = borderColor;
        this.$borderWidth = borderWidth;
        this.$elevation = elevation;
        this.$textColor = textColor;
        this.$textStyle = textStyle;
        this.$gradient = gradient;
        this.$text = text;
        this.$spacing = spacing;
        this.$enabled = enabled;
        this.$hinted = hinted;
        this.$shape = shape;
        this.$completeProgress = completeProgress;
        this.$alignment = alignment;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The int argument is only null-checked just above and then dropped.
        int changed1 = this.$changed1;
        int defaults = this.$default;
        // $changed is read inline while $changed1 and $default come from locals; the call's return
        // value, not Unit, is returned.
        return ProgressRender_ContentApiKt.ProgressContainer(this.$boxScope, this.$progress, this.$backgroundColor, this.$cornerRadius, this.$borderColor, this.$borderWidth, this.$elevation, this.$textColor, this.$textStyle, this.$gradient, this.$text, this.$spacing, this.$enabled, this.$hinted, this.$shape, this.$completeProgress, this.$alignment, this.$modifier, composer, this.$changed, changed1, defaults);
    }
}
