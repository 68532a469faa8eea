/*
 * Function2 of a composer and an int that repeats one ProgressRender_ContentApiKt.ProgressContent
 * call with twenty-two captured values. These are the styling, the text, the alignment, a step
 * count and total steps, a start icon painter, the enabled and complete flags, the shape, the
 * modifier and three flag ints. invoke passes them in constructor order, with the composer
 * inserted after the modifier.
 */
package progress;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class ComposableProgressBar implements Function2 {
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
     * Spacing comes before text here, the reverse of ComposableBoxText's order, so positional
     * callers must follow each constructor separately.
     */
    public final float $spacing;
    public final String $text;
    public final ProgressAlignment $alignment;
    /**
     * stepCount and totalSteps are separate ints stored as given, with no check relating them.
     */
    public final int $stepCount;
    public final Painter $startIcon;
    public final int $totalSteps;
    public final boolean $enabled;
    public final Shape $shape;
    public final boolean $completeProgress;
    public final Modifier $modifier;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * Arguments are stored without checks or copies; the TextStyle, Brush, Painter, Shape and
     * String are kept by reference.
     */
    public ComposableProgressBar(float progress, long backgroundColor, float cornerRadius, long borderColor, float borderWidth, float elevation, long textColor, TextStyle textStyle, Brush gradient, float spacing, String text, ProgressAlignment alignment, int stepCount, Painter startIcon, int totalSteps, boolean enabled, Shape shape, boolean completeProgress, Modifier modifier, int changed, int changed1, int defaults) {
        this.$progress = progress;
        this.$backgroundColor = backgroundColor;
        this.$cornerRadius = cornerRadius;
        this.$borderColor = borderColor;
        this.$borderWidth = borderWidth;
        this.$elevation = elevation;
        this.$textColor = textColor;
        this.$textStyle = textStyle;
        this.$gradient = gradient;
        this.$spacing = spacing;
        this.$text = text;
        this.$alignment = alignment;
        this.$stepCount = stepCount;
        this.$startIcon = startIcon;
        this.$totalSteps = totalSteps;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$completeProgress = completeProgress;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The int argument is only null-checked just above; $changed is read inline and the other
        // two flags through locals, all unmodified.
        int changed1 = this.$changed1;
        int defaults = this.$default;
        // Returns ProgressContent's own result rather than Unit.
        return ProgressRender_ContentApiKt.ProgressContent(this.$progress, this.$backgroundColor, this.$cornerRadius, this.$borderColor, this.$borderWidth, this.$elevation, this.$textColor, this.$textStyle, this.$gradient, this.$spacing, this.$text, this.$alignment, this.$stepCount, this.$startIcon, this.$totalSteps, this.$enabled, this.$shape, this.$completeProgress, this.$modifier, composer, this.$changed, changed1, defaults);
    }
}
