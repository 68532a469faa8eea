/*
 * Function2 of a composer and an int that repeats one ProgressRender_ContentApiKt.EndIcon call
 * with a captured box scope, icon size, current step, total steps, painter and modifier.
 */
package progress;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function2;

public final class ComposablePainterGrid implements Function2 {
    public final BoxScope $boxScope;
    public final float $iconSize;
    /**
     * Step counts are stored as given; nothing here relates the current step to the total.
     */
    public final int $currentStep;
    public final int $totalSteps;
    /**
     * The painter is held by reference, so the call sees whatever state it has at invoke time.
     */
    public final Painter $icon;
    public final Modifier $modifier;
    public final int $changed;
    public final int $default;

    public ComposablePainterGrid(BoxScope boxScope, float iconSize, int currentStep, int totalSteps, Painter icon, Modifier modifier, int changed, int defaults) {
        this.$boxScope = boxScope;
        this.$iconSize = iconSize;
        this.$currentStep = currentStep;
        this.$totalSteps = totalSteps;
        this.$icon = icon;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The stored flags, not the int argument, are passed on unmodified.
        int changed = this.$changed;
        int defaults = this.$default;
        return ProgressRender_ContentApiKt.EndIcon(this.$boxScope, this.$iconSize, this.$currentStep, this.$totalSteps, this.$icon, this.$modifier, composer, changed, defaults);
    }
}
