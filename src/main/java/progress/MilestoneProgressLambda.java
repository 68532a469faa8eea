/*
 * Function2 of a composer and an int that repeats one
 * MilestoneProgressKt.AyatMilestoneProgress_FJfuzF0 call with a captured reached flag, milestone,
 * label, modifier and size, then returns Unit.
 */
package progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MilestoneProgressLambda implements Function2 {
    public final boolean $reached;
    public final int $milestone;
    public final String $label;
    public final Modifier $modifier;
    public final float $size;
    public final int $changed;
    public final int $default;

    public MilestoneProgressLambda(boolean reached, int milestone, String label, Modifier modifier, float size, int changed, int defaults) {
        this.$reached = reached;
        this.$milestone = milestone;
        this.$label = label;
        this.$modifier = modifier;
        this.$size = size;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The int argument is read and discarded. Bit 0 is forced on before updateChangedFlags, so
        // a stored $changed of 6 (binary 110) goes in as 7 (111), and 7 stays 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $default passes through unchanged, and the call's own result is not returned.
        MilestoneProgressKt.AyatMilestoneProgress_FJfuzF0(this.$reached, this.$milestone, this.$label, this.$modifier, this.$size, composer, updateChangedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
