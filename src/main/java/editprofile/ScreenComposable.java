/*
 * Holds the arguments of one of five screen-level composables so that it can be called again with
 * a Composer. invoke switches on kind, casts the stored slots back to the callee's parameter
 * types, calls EditProfileScreen (0), AyahSearchResultItem (1), PendingLeaderboardScreen (2),
 * UnAuthenticatedLeaderboardScreen (3) or UnParticipatedLeaderboardScreen (any other kind), and
 * returns J_2.a. Before each call, every branch sets bit 0 of the stored changed flags and passes
 * them through RecomposeScopeImplKt.updateChangedFlags; defaults and modifier go through
 * unchanged.
 */
package editprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import app.common.ui.J_2;

import component.AyahSearchResultItemKt;
import d9.SearchDefaultsState;
import leaderboard.screens.PendingLeaderboardScreenKt;
import leaderboard.screens.UnAuthenticatedLeaderboardScreenKt;
import leaderboard.screens.UnParticipatedLeaderboardScreenKt;

public final class ScreenComposable implements Nh.m_2 {
    /**
     * Picks the branch in invoke: 0 through 3 each name one callee, and any other value falls
     * through to UnParticipatedLeaderboardScreen.
     */
    public final int kind;
    /**
     * Slots are untyped and named by position, not by meaning; each branch casts them, so a slot
     * holding the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Modifier modifier;
    public final Object state;
    /**
     * The changed flags captured at creation; invoke ORs in 1 before use, so a stored 6 becomes 7.
     */
    public final int changed;
    public final int defaults;

    /**
     * Fixes kind to 0, and the parameters follow EditProfileScreen's argument order, so each value
     * lands in the slot that branch reads.
     */
    public ScreenComposable(Nh.a_2 first, Function1 second, Nh.a_2 third, Nh.a_2 fourth, Function1 fifth,
            Modifier modifier, EditProfileViewModel state, int changed, int defaults) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The parameter order (third, fourth, second, fifth, state, first) matches the argument order
     * of kinds 1 and 3; third is typed Object so that it can carry the SearchDefaultsState that
     * kind 1 casts to or the String that kind 3 casts to.
     */
    public ScreenComposable(Object third, String fourth, String second, String fifth, String state, Nh.a_2 first,
            Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.state = state;
        this.first = first;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The parameter order (first, third, fourth, second, fifth, state) matches kind 2 and the
     * default branch; first is Object so that it can hold the String for PendingLeaderboardScreen
     * or the jj.c_2 for UnParticipatedLeaderboardScreen.
     */
    public ScreenComposable(Object first, String third, String fourth, String second, String fifth, String state,
            Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // Sets bit 0, which Compose reads as a request to run the body rather than
                    // skip it, before updateChangedFlags adjusts the flags for the call.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    EditProfileScreenKt.EditProfileScreen((Nh.a_2) first, (Function1) second, (Nh.a_2) third,
                            (Nh.a_2) fourth, (Function1) fifth, modifier, (EditProfileViewModel) state, composer,
                            updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AyahSearchResultItemKt.AyahSearchResultItem((SearchDefaultsState) third, (String) fourth,
                            (String) second, (String) fifth, (String) state, (Nh.a_2) first, modifier, composer,
                            updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PendingLeaderboardScreenKt.PendingLeaderboardScreen((String) first, (String) third,
                            (String) fourth, (String) second, (String) fifth, (String) state, modifier, composer,
                            updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    UnAuthenticatedLeaderboardScreenKt.UnAuthenticatedLeaderboardScreen((String) third,
                            (String) fourth, (String) second, (String) fifth, (String) state, (Nh.a_2) first,
                            modifier, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            // Reached for kind 4 and for any value not matched above, negatives included.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    UnParticipatedLeaderboardScreenKt.UnParticipatedLeaderboardScreen((jj.c_2) first,
                            (String) third, (String) fourth, (String) second, (String) fifth, (String) state,
                            modifier, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
        }
    }
}
