/*
 * Captures the arguments of one of four composable calls and replays them when Compose invokes it
 * with a Composer and a changed value. Each constructor fixes kind and stores its arguments in
 * untyped slots. invoke switches on kind, casts the slots back and calls the matching composable.
 * Kinds 1 and 3 normalize changedFlags with its low bit set and return UnitResult.INSTANCE; kinds
 * 0 and 2 pass changedFlags unchanged and return the callee's own result.
 */
package xp.components;

import core.UnitResult;

import flow.ProfileRepository;
import app.flow.SettingsViewModel;
import flow.TextFieldComponents;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import elements.CheckboxElementKt;

import kotlin.jvm.functions.Function1;

import functions.ComposableFunction2;
import functions.ComposableFunction3;

import payments.PaymentMethod;

/**
 * Compose recomposition lambda that calls one of several composables, chosen by kind.
 */
public final class ComposeLambdaWrapper implements ComposableFunction2 {

    /**
     * Kind 0 reaches the default branch, 1 NewPaymentMethodRowButton, 2 TextFieldComponent and 3
     * CheckboxElementUI.
     */
    public final int kind;
    /**
     * Each slot holds a different type per kind, and slot names do not follow callee parameter
     * order, so invoke casts each slot to the type that kind's constructor accepted.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object modifier;
    /**
     * Captured once and reused on every invocation; the changed argument of invoke never feeds
     * into them.
     */
    public final int changedFlags;
    public final int forcedFlags;

    // XpTopSheetKt.callCurrentLeagueContent(RowScope, String, String, boolean, boolean, Modifier, Composer, int, int)
    public ComposeLambdaWrapper(RowScope firstArg, String secondArg, String thirdArg, boolean firstFlag, boolean secondFlag,
                                Modifier modifier, int changedFlags, int forcedFlags) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    /**
     * Kind 2 keeps a String in the modifier slot, which invoke casts back to String as
     * TextFieldComponent's sixth argument.
     */
    public ComposeLambdaWrapper(boolean firstFlag, boolean secondFlag, ComposableFunction3 firstArg, String secondArg,
                                String thirdArg, String modifier, int changedFlags, int forcedFlags) {
        this.kind = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    /**
     * Kind 3 stores the Function1 in firstArg, and invoke passes it sixth, after secondFlag.
     */
    public ComposeLambdaWrapper(Modifier modifier, String secondArg, boolean firstFlag, String thirdArg, boolean secondFlag,
                                Function1 firstArg, int changedFlags, int forcedFlags) {
        this.kind = 3;
        this.modifier = modifier;
        this.secondArg = secondArg;
        this.firstFlag = firstFlag;
        this.thirdArg = thirdArg;
        this.secondFlag = secondFlag;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    /**
     * Kind 1 keeps the c_2 value in thirdArg, which invoke passes sixth, after the Modifier.
     */
    public ComposeLambdaWrapper(boolean firstFlag, boolean secondFlag, SettingsViewModel firstArg, PaymentMethod secondArg,
                                Modifier modifier, com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2 thirdArg,
                                int changedFlags, int forcedFlags) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1: {
                // This cast and the unboxing of changed throw ClassCastException or
                // NullPointerException unless both are the expected non-null types; the unboxed
                // value is discarded.
                Composer composerKt = (Composer) composer;
                ((Integer) changed).intValue();
                // ORing 1 sets the lowest bit before updateChangedFlags; for example, captured
                // flags of 6 become updateChangedFlags(7).
                ProfileRepository.NewPaymentMethodRowButton(
                        firstFlag, secondFlag, (SettingsViewModel) firstArg, (PaymentMethod) secondArg,
                        (Modifier) modifier, (com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2) thirdArg, composerKt,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), forcedFlags);
                return UnitResult.INSTANCE;
            }
            case 2: {
                Composer composerKt = (Composer) composer;
                ((Integer) changed).getClass();
                // Returns TextFieldComponent's result directly, with changedFlags passed as
                // captured and no bit set.
                return TextFieldComponents.TextFieldComponent(
                        firstFlag, secondFlag, (ComposableFunction3) firstArg, (String) secondArg,
                        (String) thirdArg, (String) modifier, composerKt, changedFlags, forcedFlags);
            }
            case 3: {
                Composer composerKt = (Composer) composer;
                ((Integer) changed).intValue();
                int newChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Uses the same normalization as kind 1, computed into a local first.
                CheckboxElementKt.CheckboxElementUI(
                        (Modifier) modifier, (String) secondArg, firstFlag, (String) thirdArg,
                        secondFlag, (Function1) firstArg, composerKt, newChanged, forcedFlags);
                return UnitResult.INSTANCE;
            }
            // Reached by kind 0 and by any value other than 1 to 3; the constructors only set 0 to
            // 3.
            default: {
                Composer composerKt = (Composer) composer;
                ((Integer) changed).getClass();
                return XpTopSheetKt.callCurrentLeagueContent(
                        (RowScope) firstArg, (String) secondArg, (String) thirdArg, firstFlag, secondFlag,
                        (Modifier) modifier, composerKt, changedFlags, forcedFlags);
            }
        }
    }
}
