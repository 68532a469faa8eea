/*
 * Replays a column item with a leading and a trailing argument. kind selects the target: 0 calls
 * ProfileOverviewContainerKt.renderOverViewColumnItem, and any other value calls its counterpart
 * ProfileSkeletonKt.invokeOverViewSkeletonColumnItem. Both receive the same leading, trailing and
 * modifier values and both flag ints unchanged. The target's return value is returned directly.
 */
package ui.profile.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SwitchedRowLambda implements Nh.m_2 {
    public final int $firstFlags;
    public final int $secondFlags;
    public final int kind;
    public final Modifier $modifier;
    public final Nh.n_2 $leading;
    public final Nh.n_2 $trailing;

    /**
     * Argument order here matches both targets' parameter order.
     */
    public SwitchedRowLambda(Nh.n_2 leading, Nh.n_2 trailing, Modifier modifier, int firstFlags, int secondFlags, int kind) {
        this.kind = kind;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$modifier = modifier;
        this.$firstFlags = firstFlags;
        this.$secondFlags = secondFlags;
    }

    // kind picks which composable this shared lambda class runs
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // No force bit is ORed in here, unlike the container restarts that pass through
                // updateChangedFlags.
                return ProfileOverviewContainerKt.renderOverViewColumnItem(this.$leading, this.$trailing, this.$modifier, composer, this.$firstFlags, this.$secondFlags);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                return ProfileSkeletonKt.invokeOverViewSkeletonColumnItem(this.$leading, this.$trailing, this.$modifier, composer2, this.$firstFlags, this.$secondFlags);
        }
    }
}
