/*
 * Captures arguments for one of three composables that each take an int, two booleans and a
 * Modifier, and replays them when Compose invokes it. Kinds 0 and 1 hold a RowScope and delegate
 * to XpTopSheetKt helpers, returning their result with changedFlags as captured. Kind 2 holds a
 * ComposeNodeFactory, calls AyatErrorContainer with normalized flags and returns
 * UnitResult.INSTANCE.
 */
package xp.components;

import core.UnitResult;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import error.AyatErrorKt;

import functions.ComposableFunction2;
import functions.ComposeNodeFactory;

/**
 * Compose recomposition lambda taking an int argument, chosen by kind.
 */
public final class IntComposeLambdaWrapper implements ComposableFunction2 {

    /**
     * Kind 0 selects callLeagueRankContent, 1 callLeagueXpContent and any other value
     * AyatErrorContainer.
     */
    public final int kind;
    /**
     * Holds a RowScope for kinds 0 and 1 and a ComposeNodeFactory for kind 2; invoke casts it
     * accordingly.
     */
    public final Object scope;
    public final int intArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Modifier modifier;
    public final int changedFlags;
    public final int forcedFlags;

    /**
     * The caller supplies kind here and must pass 0 or 1, because any other value reaches the
     * default branch, which casts the stored RowScope to ComposeNodeFactory.
     */
    public IntComposeLambdaWrapper(RowScope scope, int intArg, boolean firstFlag, boolean secondFlag, Modifier modifier,
                                   int changedFlags, int forcedFlags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.intArg = intArg;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    /**
     * Always sets kind 2, so scope holds the ComposeNodeFactory that the default branch expects.
     */
    public IntComposeLambdaWrapper(boolean firstFlag, boolean secondFlag, int intArg, ComposeNodeFactory scope,
                                   Modifier modifier, int changedFlags, int forcedFlags) {
        this.kind = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.intArg = intArg;
        this.scope = scope;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                // Together with getClass on changed, this only checks that changed is a non-null
                // Integer; its value is unused.
                Composer composerKt = (Composer) composer;
                ((Integer) changed).getClass();
                return XpTopSheetKt.callLeagueRankContent(
                        (RowScope) scope, intArg, firstFlag, secondFlag, modifier, composerKt,
                        changedFlags, forcedFlags);
            }
            case 1: {
                Composer composerKt = (Composer) composer;
                ((Integer) changed).getClass();
                return XpTopSheetKt.callLeagueXpContent(
                        (RowScope) scope, intArg, firstFlag, secondFlag, modifier, composerKt,
                        changedFlags, forcedFlags);
            }
            default: {
                Composer composerKt = (Composer) composer;
                ((Integer) changed).intValue();
                // Sets the lowest bit before updateChangedFlags; for example, captured flags of 0
                // become updateChangedFlags(1).
                AyatErrorKt.AyatErrorContainer(
                        firstFlag, secondFlag, intArg, (ComposeNodeFactory) scope, modifier, composerKt,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), forcedFlags);
                return UnitResult.INSTANCE;
            }
        }
    }
}
