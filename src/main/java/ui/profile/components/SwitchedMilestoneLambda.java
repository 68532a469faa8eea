/*
 * Replays one of two milestone container calls, chosen by kind. Both carry the same title, count,
 * subtitle, icon resource and modifier. Kind 0 returns invokeMilestonesContainer's result with
 * both flag ints as captured. Any other kind calls ProfileMilestoneContainer with bit 0 ORed into
 * $firstFlags through updateChangedFlags, then returns J_2.a.
 */
package ui.profile.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.common.ui.J_2;

public final class SwitchedMilestoneLambda implements Nh.m_2 {
    public final int $firstFlags;
    public final int $secondFlags;
    public final int $iconRes;
    public final int $count;
    /**
     * Set once in the constructor. Only 0 is tested, so 1 and every other value take the default
     * branch.
     */
    public final int kind;
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $title;

    /**
     * Parameters follow the targets' argument order; kind comes last.
     */
    public SwitchedMilestoneLambda(String title, int count, String subtitle, int iconRes, Modifier modifier, int firstFlags, int secondFlags, int kind) {
        this.kind = kind;
        this.$title = title;
        this.$count = count;
        this.$subtitle = subtitle;
        this.$iconRes = iconRes;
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
                // The target's return value is passed straight back, and neither flag int is
                // altered.
                return MilestoneContainerKt.invokeMilestonesContainer(this.$title, this.$count, this.$subtitle, this.$iconRes, this.$modifier, composer, this.$firstFlags, this.$secondFlags);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a $firstFlags of 6 becomes 7 before updateChangedFlags, so the force
                // bit is set whatever value was captured.
                MilestoneContainerKt.ProfileMilestoneContainer(this.$title, this.$count, this.$subtitle, this.$iconRes, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$firstFlags | 1), this.$secondFlags);
                return J_2.a;
        }
    }
}
