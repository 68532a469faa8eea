/*
 * Captures an int value, a Modifier and Compose flags, and replays one of six composable helpers
 * when invoked. invoke checks only that changed is a non-null Integer, then switches on kind. It
 * returns the chosen helper's result, passing changedFlags and forcedFlags exactly as captured.
 */
package xp.components;

import app.leaderboard.components.LeaderboardPreviewListSkeletonKt;
import app.leaderboard.components.LeaderboardRankItemKt;
import app.shop.compose.JalriVexBottomSheetKt;
import app.shop.gems.ShopScreenKt;
import solletix.ui.SolleTixBottomSheetKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.ComposableFunction2;

/**
 * Compose recomposition lambda taking an int value and a modifier, chosen by kind.
 */
public final class ModifierComposeLambdaWrapper implements ComposableFunction2 {

    /**
     * Set by the caller: 0 to 4 each pick one helper, and every other value, negatives included,
     * falls to SolleTixBottomSheetKt.headerContainer.
     */
    public final int kind;
    public final int value;
    public final Modifier modifier;
    public final int changedFlags;
    public final int forcedFlags;

    /**
     * Parameter order differs from field order, with kind fourth and modifier last.
     */
    public ModifierComposeLambdaWrapper(int value, int changedFlags, int forcedFlags, int kind, Modifier modifier) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch receives the same five arguments; only the target helper differs.
        int kind = this.kind;
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();
        int changedFlags = this.changedFlags;
        switch (kind) {
            case 0: {
                return XpTopSheetKt.callHeaderContent(value, modifier, $composer, changedFlags, forcedFlags);
            }
            case 1: {
                return ShopScreenKt.recomposeTopBarGem(value, modifier, $composer, changedFlags, forcedFlags);
            }
            case 2: {
                return JalriVexBottomSheetKt.showHeaderContainer(value, modifier, $composer, changedFlags, forcedFlags);
            }
            case 3: {
                return LeaderboardPreviewListSkeletonKt.showLeaderboardListShimmer(
                        value, modifier, $composer, changedFlags, forcedFlags);
            }
            case 4: {
                return LeaderboardRankItemKt.showLeaderboardXp(value, modifier, $composer, changedFlags, forcedFlags);
            }
            default: {
                return SolleTixBottomSheetKt.headerContainer(value, modifier, $composer, changedFlags, forcedFlags);
            }
        }
    }
}
