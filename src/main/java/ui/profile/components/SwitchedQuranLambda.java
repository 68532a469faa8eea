/*
 * Replays one of three calls that share the same three ints, modifier and two flag ints, with kind
 * choosing the target. Kind 0 returns
 * ProfileQuranProgressContainerKt.updateQuranProgressItemsContainer with the flags as stored. Kind
 * 1 calls ProfileQuranProgressContainer and any other kind calls
 * FenneRelComponentsKt.FenneRelHeaderContainer. Those two branches OR bit 0 into $changedFlags
 * through updateChangedFlags and return J_2.a.
 */
package ui.profile.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import fennerel.singletons.FenneRelComponentsKt;
import app.common.ui.J_2;

public final class SwitchedQuranLambda implements Nh.m_2 {
    /**
     * The three ints are forwarded in constructor order (completed, total, thirty), which differs
     * from this declaration order, so match them by name when adding arguments.
     */
    public final int $completed;
    public final int $thirty;
    public final int $total;
    public final int kind;
    public final Modifier $modifier;
    public final int $changedFlags;
    public final int $extraFlags;

    public SwitchedQuranLambda(int completed, int total, int thirty, Modifier modifier, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.$completed = completed;
        this.$total = total;
        this.$thirty = thirty;
        this.$modifier = modifier;
        this.$changedFlags = changedFlags;
        this.$extraFlags = extraFlags;
    }

    // kind picks which composable this shared lambda class runs
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch returns the target's result directly, and no force bit is added.
                return ProfileQuranProgressContainerKt.updateQuranProgressItemsContainer(this.$completed, this.$total, this.$thirty, this.$modifier, composer, this.$changedFlags, this.$extraFlags);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, a $changedFlags of 4 reaches updateChangedFlags as 5; $extraFlags
                // is not modified.
                ProfileQuranProgressContainerKt.ProfileQuranProgressContainer(this.$completed, this.$total, this.$thirty, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$extraFlags);
                return J_2.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any kind other than 0 and 1 reaches this branch, so the header container is the
                // fallback target.
                FenneRelComponentsKt.FenneRelHeaderContainer(this.$completed, this.$total, this.$thirty, this.$modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$extraFlags);
                return J_2.a;
        }
    }
}
