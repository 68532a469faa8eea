/*
 * Replays one of two overview container calls with the same five strings, modifier and two flag
 * ints, selected by kind. Kind 0 calls ProfileOverviewContainer after ORing 1 into $changedFlags
 * through updateChangedFlags, then returns J_2.a. Any other kind returns
 * renderOverviewItemsContainer's result with both flags passed unchanged.
 */
package ui.profile.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.common.ui.J_2;

public final class SwitchedOverviewLambda implements Nh.m_2 {
    public final int kind;
    /**
     * The five strings are stored by position and forwarded in the same order to both targets, so
     * swapping two constructor arguments swaps what each target receives.
     */
    public final String $first;
    public final String $second;
    public final String $third;
    public final String $fourth;
    public final String $fifth;
    public final Modifier $modifier;
    public final int $changedFlags;
    public final int $extraFlags;

    public SwitchedOverviewLambda(String first, String second, String third, String fourth, String fifth, Modifier modifier, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
        this.$fifth = fifth;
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
                // Setting bit 0 forces the replayed ProfileOverviewContainer call to recompose
                // instead of being skipped; $extraFlags is left as captured.
                ProfileOverviewContainerKt.ProfileOverviewContainer(this.$first, this.$second, this.$third, this.$fourth, this.$fifth, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$extraFlags);
                return J_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The default branch covers kind 1 and any other nonzero kind. The flags are not
                // adjusted here.
                return ProfileOverviewContainerKt.renderOverviewItemsContainer(this.$first, this.$second, this.$third, this.$fourth, this.$fifth, this.$modifier, composer2, this.$changedFlags, this.$extraFlags);
        }
    }
}
