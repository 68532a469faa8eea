/*
 * Captures the arguments of one of three composable calls that each take a float, a
 * ComposeNodeFactory callback and a Modifier, and replays them when Compose invokes it. Each
 * constructor fixes kind. invoke casts objArg back to the type that constructor accepted and calls
 * the composable with changedFlags normalized after setting its lowest bit. Every branch returns
 * UnitResult.INSTANCE.
 */
package xp.components;

import core.UnitResult;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import feature.task.components.TaskTopBarComponents;

import functions.ComposableFunction2;
import functions.ComposeNodeFactory;

import components2.PlayerControllerKt;

import S8.AyahViewState;

/**
 * Compose recomposition lambda taking a float argument, chosen by kind.
 */
public final class FloatComposeLambdaWrapper implements ComposableFunction2 {

    /**
     * Kind 0 selects XpTopSheet_EUb7tLY through the default branch, 1 PlayerSpeedButton and 2
     * TaskTopBar.
     */
    public final int kind;
    public final float floatArg;
    /**
     * Holds an XpRankDetailsViewModel for kind 0, an AyahViewState for kind 1 and a String for
     * kind 2.
     */
    public final Object objArg;
    public final ComposeNodeFactory callback;
    public final Modifier modifier;
    public final boolean boolArg;
    /**
     * Captured once and reused on each call; only changedFlags is rewritten, and forcedFlags
     * passes through unchanged.
     */
    public final int changedFlags;
    public final int forcedFlags;

    public FloatComposeLambdaWrapper(boolean boolArg, float floatArg, ComposeNodeFactory callback, Modifier modifier,
                                     XpRankDetailsViewModel objArg, int changedFlags, int forcedFlags) {
        this.kind = 0;
        this.boolArg = boolArg;
        this.floatArg = floatArg;
        this.callback = callback;
        this.modifier = modifier;
        this.objArg = objArg;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    public FloatComposeLambdaWrapper(AyahViewState objArg, boolean boolArg, float floatArg, ComposeNodeFactory callback,
                                     Modifier modifier, int changedFlags, int forcedFlags) {
        this.kind = 1;
        this.objArg = objArg;
        this.boolArg = boolArg;
        this.floatArg = floatArg;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    public FloatComposeLambdaWrapper(float floatArg, String objArg, ComposeNodeFactory callback, Modifier modifier,
                                     boolean boolArg, int changedFlags, int forcedFlags) {
        this.kind = 2;
        this.floatArg = floatArg;
        this.objArg = objArg;
        this.callback = callback;
        this.modifier = modifier;
        this.boolArg = boolArg;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch first casts composer and unboxes changed, so a null or non-Integer changed
        // throws before any composable runs; the value itself is otherwise ignored.
        switch (kind) {
            case 1: {
                Composer composerKt = (Composer) composer;
                ((Integer) changed).intValue();
                // ORing 1 sets the lowest bit before updateChangedFlags; for example, captured
                // flags of 4 become updateChangedFlags(5).
                PlayerControllerKt.PlayerSpeedButton(
                        (AyahViewState) objArg, boolArg, floatArg, callback, modifier, composerKt,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), forcedFlags);
                return UnitResult.INSTANCE;
            }
            case 2: {
                Composer composerKt = (Composer) composer;
                ((Integer) changed).intValue();
                TaskTopBarComponents.TaskTopBar(
                        floatArg, (String) objArg, callback, modifier, boolArg, composerKt,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), forcedFlags);
                return UnitResult.INSTANCE;
            }
            // Reached only by kind 0, the one constructor value not matched above.
            default: {
                Composer composerKt = (Composer) composer;
                ((Integer) changed).intValue();
                XpTopSheetKt.XpTopSheet_EUb7tLY(
                        boolArg, floatArg, callback, modifier, (XpRankDetailsViewModel) objArg, composerKt,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), forcedFlags);
                return UnitResult.INSTANCE;
            }
        }
    }
}
