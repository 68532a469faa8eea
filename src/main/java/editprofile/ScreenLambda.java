/*
 * Captures the arguments of one of twenty-five composables so that it can be invoked again with a
 * Composer and an Integer. invoke switches on kind, casts four untyped slots back to the target's
 * parameter types, and calls the target with the stored flags. Two patterns recur. Kinds 0, 1, 2,
 * 7, 8, 9, 12, 20, 22 and the default only type-check the Integer, pass changed and defaults
 * unchanged to a restart function, and return its result. The rest set bit 0 of changed, run it
 * through RecomposeScopeImplKt.updateChangedFlags, call the composable directly, and return J_2.a.
 */
package editprofile;

import If.O0_2;
import If.Y0_2;
import If.a1_2;
import If.b1_2;
import If.t0_2;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import app.profile.edit.DisplayNameStatus;
import app.profile.edit.UsernameStatus;
import app.leaderboard.components.LeaderboardTopBarKt;
import app.leaderboard.ui.UnitListScreenKt;
import app.leaderboard.ui.UnitListViewModel;
import app.profile.deleteaccount.DeleteAccountScreenKt;
import app.profile.deleteaccount.DeleteAccountViewModel;
import app.profile.ui.ProfileScreenKt;
import app.profile.ui.ProfileViewModel;
import app.auth.verifyemail.EmailValidationState;
import app.verify.ui.VerifyEmailScreenKt;
import bottomsheet.AyatDialogKt;
import helpandsupport.HelpAndSupportKt;
import components2.AyahItemKt;
import components2.SurahInfoKt;
import S8.AyahViewState;
import W8.RecitationsComposables;
import recitationsconfig.RecitationsConfig;
import recitationsstate.RecitationsStateHolder;
import components.RowItemKt;
import gradienttext.GradientTextKt;
import welcome.WelcomeScreenKt;
import welcome.WelcomeViewModel;
import ui.profile.components.ProfileSettingsTopBarKt;
import ui.profile.components.SettingsRowKt;

import kotlin.jvm.functions.Function1;

import app.common.ui.J_2;

// Restart lambda shared by several composables; kind selects which one is re-invoked.
public final class ScreenLambda implements Nh.m_2 {
    /**
     * Kinds 0 to 23 each select one callee; every other value, negatives included, runs
     * DeleteAccountScreenKt.confirmationFieldRestart.
     */
    public final int kind;
    /**
     * Slot names say nothing about meaning, and which parameter each slot feeds differs per kind;
     * for example, third is the RowScope receiver for kind 2 but a Nh.a_2 for kind 5.
     */
    public final Object first;
    public final Object second;
    /**
     * Typed Object because kinds 4 and 15 cast this slot to Nh.m_2 and pass it where the other
     * kinds pass a Modifier.
     */
    public final Object modifier;
    public final Object third;
    /**
     * Compose changed bits from the original call; for kind 3, a stored 4 reaches
     * updateChangedFlags as 5.
     */
    public final int changed;
    /**
     * Forwarded unchanged by every branch, whichever of the two patterns it uses.
     */
    public final int defaults;

    /**
     * Fixes kind 11 for UnitListScreen; the parameter order matches that call, with the view model
     * stored in third.
     */
    public ScreenLambda(Nh.a_2 first, Function1 second, Modifier modifier, UnitListViewModel third, int changed,
            int defaults) {
        this.kind = 11;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 22; the parameters follow gradientTextRestart's order, so the style, brush and
     * text land in third, second and first.
     */
    public ScreenLambda(TextStyle third, Brush second, String first, Modifier modifier, int changed, int defaults) {
        this.kind = 22;
        this.third = third;
        this.second = second;
        this.first = first;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 18 for SelectPaymentMethod; the two callbacks go to second and third in the same
     * order the call reads them.
     */
    public ScreenLambda(com.stripe.android.customersheet.j_2.c_2 first, Function1 second, Function1 third,
            Modifier modifier, int changed, int defaults) {
        this.kind = 18;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The parameter order (first, modifier, third, second) matches kinds 10, 14, 17 and 19, whose
     * callees take the modifier as their second argument.
     */
    public ScreenLambda(Object first, Modifier modifier, Object third, Object second, int changed, int defaults,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.modifier = modifier;
        this.third = third;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The order (first, third, modifier, second) matches kinds 3, 6, 13, 16 and 23; for kinds 6,
     * 16 and 23, second carries the view model.
     */
    public ScreenLambda(Object first, Object third, Modifier modifier, Object second, int changed, int defaults,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.modifier = modifier;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The order (first, third, second, modifier) matches kinds 0, 1, 4, 5, 9, 12, 15 and the
     * default branch; for kinds 4 and 15, the last parameter is the Nh.m_2 that lands in modifier.
     */
    public ScreenLambda(Object first, Object third, Object second, Object modifier, int changed, int defaults,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The order (third, first, modifier, second) matches kinds 2 and 21, where third is the
     * leading RowScope or Nh.a_2 and first is the String.
     */
    public ScreenLambda(Object third, String first, Modifier modifier, yh.h_2 second, int changed, int defaults,
            int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The order (third, first, second, modifier) matches kinds 7, 8 and 20, where third holds the
     * AyahViewState or RowScope that the callee takes first.
     */
    public ScreenLambda(Object third, String first, Object second, Modifier modifier, int changed, int defaults,
            int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // A slot stored with a type other than the one its branch casts to throws
        // ClassCastException at invoke time, not at construction.
        switch (kind) {
            // Kinds 0 and 1 share one shape: a String in first, a status enum in third and a
            // Function1 in second; only the status type differs.
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = changed;
                    int defaultFlags = defaults;
                    return EditProfileScreenKt.usernameFieldRestart((String) first, (UsernameStatus) third,
                            (Function1) this.second, (Modifier) modifier, composer, changedFlags, defaultFlags);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = changed;
                    int defaultFlags = defaults;
                    return EditProfileScreenKt.displayNameFieldRestart((String) first, (DisplayNameStatus) third,
                            (Function1) this.second, (Modifier) modifier, composer, changedFlags, defaultFlags);
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = changed;
                    int defaultFlags = defaults;
                    // third is cast to the RowScope receiver and second to Nh.m_2, so a
                    // constructor that puts the String in first is required.
                    return RowItemKt.rowItemRestart((RowScope) third, (String) first, (Modifier) modifier,
                            (Nh.m_2) this.second, composer, changedFlags, defaultFlags);
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // Bit 0 is set before updateChangedFlags, so a stored 0 becomes 1, which asks
                    // Compose to rerun the body instead of skipping it.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    com.stripe.android.paymentsheet.ui.b_2.PaymentSheetScreenContent((Lf.c_2) first, (t0_2) third,
                            (Modifier) modifier, (ScrollState) this.second, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The modifier slot is passed as the fourth argument, cast to Nh.m_2, rather
                    // than as a Modifier.
                    a1_2.PrimaryButtonTheme((O0_2) first, (Y0_2) third, (b1_2) this.second, (Nh.m_2) modifier,
                            composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HelpAndSupportKt.HelpAndSupportScreen((Nh.a_2) first, (Nh.a_2) third, (Nh.a_2) this.second,
                            (Modifier) modifier, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ProfileScreenKt.ProfileScreen((Nh.a_2) first, (Nh.a_2) third, (Modifier) modifier,
                            (ProfileViewModel) this.second, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = changed;
                    int defaultFlags = defaults;
                    // Returns the callee's result directly instead of J_2.a, like the other
                    // branches that only type-check the Integer.
                    return AyahItemKt.ayahItemRestart((AyahViewState) third, (String) first, (String) this.second,
                            (Modifier) modifier, composer, changedFlags, defaultFlags);
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = changed;
                    int defaultFlags = defaults;
                    // Here second is a Nh.a_2, whereas kind 7 passes a String from the same slot.
                    return SurahInfoKt.surahInfoRestart((AyahViewState) third, (String) first, (Nh.a_2) this.second,
                            (Modifier) modifier, composer, changedFlags, defaultFlags);
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = changed;
                    int defaultFlags = defaults;
                    // Unlike kind 8, the AyahViewState comes from first and a Painter from third,
                    // so this kind needs the constructor ordered (first, third, second, modifier).
                    return SurahInfoKt.surahInfoIconRestart((AyahViewState) first, (Painter) third,
                            (Nh.a_2) this.second, (Modifier) modifier, composer, changedFlags, defaultFlags);
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Nh.p comes from first, and the config and state holder come from third and
                    // second, matching the constructor order (first, modifier, third, second).
                    RecitationsComposables.LanraRexRecitations((Nh.p) first, (Modifier) modifier,
                            (RecitationsConfig) third, (RecitationsStateHolder) this.second, composer,
                            updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // second holds the Function1 and third the view model, the reverse of kinds 6,
                    // 16 and 23, where second is the view model.
                    UnitListScreenKt.UnitListScreen((Nh.a_2) first, (Function1) this.second, (Modifier) modifier,
                            (UnitListViewModel) third, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = changed;
                    int defaultFlags = defaults;
                    return VerifyEmailScreenKt.emailFieldRestart((String) first, (EmailValidationState) third,
                            (Function1) this.second, (Modifier) modifier, composer, changedFlags, defaultFlags);
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Both first and third are cast to Nh.m_2, and second to ScrollState as in
                    // kind 3.
                    Xd.a_2.BottomSheetScaffold((Nh.m_2) first, (Nh.m_2) third, (Modifier) modifier,
                            (ScrollState) this.second, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The lg.i_2 comes from first and the modifier is passed second, matching the
                    // constructor order (first, modifier, third, second).
                    Xd.d_2.ElementsBottomSheetLayout((lg.i_2) first, (Modifier) modifier, (Nh.a_2) third,
                            (Nh.m_2) this.second, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // As in kind 4, modifier carries a Nh.m_2, which is passed last before the
                    // Composer.
                    hg.m_2.StripeTheme((hg.h_2) first, (hg.j_2) third, (hg.n_2) this.second, (Nh.m_2) modifier,
                            composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    WelcomeScreenKt.WelcomeScreen((Nh.a_2) first, (Nh.a_2) third, (Modifier) modifier,
                            (WelcomeViewModel) this.second, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // second is cast to the boxed Integer, so a null stored there reaches the
                    // callee as null instead of failing.
                    LeaderboardTopBarKt.LeaderboardTopBar((String) first, (Modifier) modifier, (String) third,
                            (Integer) this.second, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The Function1 in second is passed before the one in third, the same order in
                    // which the kind-18 constructor takes them.
                    ne.a_2.SelectPaymentMethod((com.stripe.android.customersheet.j_2.c_2) first,
                            (Function1) this.second, (Function1) third, (Modifier) modifier, composer,
                            updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The TextStyle sits in second and the Nh.a_2 in third, the reverse of the
                    // slot types kind 5 uses.
                    AyatDialogKt.AyatLoadingDialog((String) first, (Modifier) modifier, (Nh.a_2) third,
                            (TextStyle) this.second, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 20:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = changed;
                    int defaultFlags = defaults;
                    // Same slot layout as kinds 7 and 8, with Strings in both first and second.
                    return SettingsRowKt.settingsRowRestart((RowScope) third, (String) first, (String) this.second,
                            (Modifier) modifier, composer, changedFlags, defaultFlags);
                }
            case 21:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // third supplies the leading Nh.a_2, and second is cast to Nh.n_2, not to
                    // Nh.m_2 as in kind 2.
                    ProfileSettingsTopBarKt.ProfileSettingsTopBar((Nh.a_2) third, (String) first,
                            (Modifier) modifier, (Nh.n_2) this.second, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            case 22:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = changed;
                    int defaultFlags = defaults;
                    // The only branch that passes second ahead of first; this order matches the
                    // kind-22 constructor.
                    return GradientTextKt.gradientTextRestart((TextStyle) third, (Brush) this.second,
                            (String) first, (Modifier) modifier, composer, changedFlags, defaultFlags);
                }
            case 23:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DeleteAccountScreenKt.DeleteAccountScreen((Nh.a_2) first, (Nh.a_2) third, (Modifier) modifier,
                            (DeleteAccountViewModel) this.second, composer, updateChangedFlags, defaults);
                    return J_2.a;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int changedFlags = changed;
                    int defaultFlags = defaults;
                    // Fallback for every kind not listed above; the call takes two Strings from
                    // first and third and the callback from second.
                    return DeleteAccountScreenKt.confirmationFieldRestart((String) first, (String) third,
                            (Function1) this.second, (Modifier) modifier, composer, changedFlags, defaultFlags);
                }
        }
    }
}
