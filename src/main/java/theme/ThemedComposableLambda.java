/*
 * Captures the arguments of one composable call so it can be run again later: invoke switches on
 * kind and calls the matching composable with the stored first and second arguments, the enabled
 * flag and the flags. Cases 0 through 8 pass changedFlags with its lowest bit set through
 * updateChangedFlags, which Compose treats as forcing the call to recompose, and return the shared
 * J_2.a. Any other kind calls overviewSkeletonRowItem and returns its result. The three
 * constructors differ only in parameter order, so a caller must put each value in the slot its
 * kind later casts it from, or invoke throws a ClassCastException.
 */
package theme;

import Kf.m0_2;
import Kf.n0_2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import dg.W0_2;
import dg.X0_2;
import dg.c1;
import dg.d1_2;

import kg.C1_2;
import kg.C_2;
import kg.K1_2;
import kg.z_2;

import ui.profile.components.ProfileSkeletonKt;

import ayat.calendar.day.CalendarWeeksKt;

import app.common.ui.J_2;

public final class ThemedComposableLambda implements Nh.m_2 {
    // selects which composable invoke() restarts
    public final int kind;
    public final Object secondArg;
    public final Object firstArg;
    /**
     * Passed as the boolean argument in every case, though its position in the call differs by
     * kind.
     */
    public final boolean enabled;
    /**
     * The caller's change bitmask captured at creation; cases 0 to 8 set bit 0 and pass it through
     * updateChangedFlags before use, so 6 becomes updateChangedFlags(7).
     */
    public final int changedFlags;
    /**
     * The bitmask of parameters left at their defaults, passed unchanged in every case.
     */
    public final int defaultFlags;

    /**
     * Keeps the arguments in declaration order, for kinds whose first parameter is not a Modifier.
     */
    public ThemedComposableLambda(Object firstArg, Object secondArg, boolean enabled, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores the Modifier as secondArg, where cases such as 1, 6 and 7 cast it back to Modifier.
     */
    public ThemedComposableLambda(Object firstArg, boolean enabled, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.enabled = enabled;
        this.secondArg = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes enabled first, matching the kinds whose callee takes the boolean first, such as 0, 2,
     * 3, 4 and 8.
     */
    public ThemedComposableLambda(boolean enabled, Object firstArg, Object secondArg, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Case 0 re-enters ListeningTheme itself, and secondArg must hold a value of the
                // same Nh.m_2 type this class implements.
                ListeningThemeKt.ListeningTheme(this.enabled, (ColorScheme) this.firstArg, (Nh.m_2) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return J_2.a;
            case 1:
                n0_2.VerticalModeFormUI((m0_2) this.firstArg, this.enabled, (Modifier) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return J_2.a;
            case 2:
                dg.e_2.AfterpayClearpayElementUI(this.enabled, (dg.f_2) this.firstArg, (Modifier) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return J_2.a;
            case 3:
                X0_2.SaveForFutureUseElementUI(this.enabled, (W0_2) this.firstArg, (Modifier) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return J_2.a;
            case 4:
                d1_2.SetAsDefaultPaymentMethodElementUI(this.enabled, (c1) this.firstArg, (Modifier) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return J_2.a;
            case 5:
                // Case 5 is the only case where firstArg holds the Modifier, secondArg the field
                // value and enabled comes third.
                C_2.CheckboxFieldUI((Modifier) this.firstArg, (z_2) this.secondArg, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return J_2.a;
            case 6:
                K1_2.TrailingIcon((C1_2.c_2) this.firstArg, this.enabled, (Modifier) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return J_2.a;
            case 7:
                // Here firstArg must hold a TextStyle and enabled is passed second, ahead of the
                // Modifier.
                CalendarWeeksKt.AyatCalendarWeeksContainer((TextStyle) this.firstArg, this.enabled, (Modifier) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return J_2.a;
            case 8:
                ProfileSkeletonKt.ProfileSkeleton(this.enabled, (PaddingValues) this.firstArg, (Modifier) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return J_2.a;
            default:
                // Every kind outside 0 to 8, negatives included, lands here; the captured
                // changedFlags are passed without setting the force bit or calling
                // updateChangedFlags, and the callee's own return value is returned instead of
                // J_2.a.
                return ProfileSkeletonKt.overviewSkeletonRowItem((RowScope) this.firstArg, (Modifier) this.secondArg, this.enabled, (Composer) composer, this.changedFlags, this.defaultFlags);
        }
    }
}
