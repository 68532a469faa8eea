/*
 * Wraps one of five leaderboard or list-item composable calls as a two-argument function that
 * takes a Composer and a changed int, so the call can be replayed later with the same captured
 * arguments. Each constructor records a $kind, and invoke switches on it to pick the target call.
 * It casts the untyped value and resourceProvider fields back to the types that target expects.
 * Rank, name, subtitle, modifier and the two flag ints pass through as stored, except in kind 3.
 */
package app.leaderboard.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.leaderboard.components.LeaderboardListRankKt;
import app.leaderboard.components.LeaderboardPreviewListSkeletonKt;
import app.persistent.ItemCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import leaderboard.LeaderboardScreenKt;
import leaderboard.model.InputState;
import leaderboard.model.LeaderboardZone;

import ui.button.ButtonStyle;

public final class LeaderboardComposable implements Function2 {
    public final int $changed;
    public final int $default;
    public final int $kind;
    public final int $rank;
    public final String $name;
    public final String $subtitle;
    /**
     * Holds a Function0 in kind 0, an InputState in kind 1, an ItemCollection in kind 2, a
     * LeaderboardZone in kind 3 and a String for any other kind. invoke casts it by $kind, so an
     * object of the wrong type fails with ClassCastException.
     */
    public final Object resourceProvider;
    public final Modifier $modifier;
    public final Object value;

    /**
     * Takes the kind explicitly, so the objects passed must match what invoke casts for it: for
     * example, kind 3 needs a LeaderboardZone and any kind above 3 needs a String in
     * resourceProvider.
     */
    public LeaderboardComposable(int rank, String name, String subtitle, String text, Object resourceProvider, Modifier modifier, int changed, int defaults, int kind) {
        this.$kind = kind;
        this.$rank = rank;
        this.$name = name;
        this.$subtitle = subtitle;
        this.value = text;
        this.resourceProvider = resourceProvider;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * Fixes $kind at 0, so invoke routes to restartUnitListItem with the ButtonStyle in value and
     * the action in resourceProvider.
     */
    public LeaderboardComposable(ButtonStyle buttonStyle, int rank, String name, String subtitle, Function0 action, Modifier modifier, int changed, int defaults) {
        this.$kind = 0;
        this.value = buttonStyle;
        this.$rank = rank;
        this.$name = name;
        this.$subtitle = subtitle;
        this.resourceProvider = action;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * Fixes $kind at 1 for the top-bar container call, keeping the InputState in resourceProvider.
     */
    public LeaderboardComposable(String name, String subtitle, String text, int rank, InputState inputState, Modifier modifier, int changed, int defaults) {
        this.$kind = 1;
        this.$name = name;
        this.$subtitle = subtitle;
        this.value = text;
        this.$rank = rank;
        this.resourceProvider = inputState;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The changed argument to invoke is only unboxed and then dropped; the stored
                // $changed is what the callee receives.
                return UnitListScreenKt.restartUnitListItem((ButtonStyle) this.value, this.$rank, this.$name, this.$subtitle, (Function0) this.resourceProvider, this.$modifier, composer, this.$changed, this.$default);
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return LeaderboardScreenKt.renderLeaderboardTopBarContainer(this.$name, this.$subtitle, (String) this.value, this.$rank, (InputState) this.resourceProvider, this.$modifier, composer2, this.$changed, this.$default);
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return LeaderboardScreenKt.renderEndStateUserRankListContainer(this.$rank, this.$name, this.$subtitle, (String) this.value, (ItemCollection) this.resourceProvider, this.$modifier, composer3, this.$changed, this.$default);
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Only this branch ORs 1 into $changed and passes it through updateChangedFlags
                // before the call, and it returns Unit itself rather than the callee's result.
                LeaderboardListRankKt.LeaderboardListRank(this.$rank, this.$name, this.$subtitle, (String) this.value, (LeaderboardZone) this.resourceProvider, this.$modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            // Catches every $kind other than 0 to 3, for example 4, and casts both value and
            // resourceProvider to String.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return LeaderboardPreviewListSkeletonKt.showLeaderboardListItem(this.$rank, this.$name, this.$subtitle, (String) this.value, (String) this.resourceProvider, this.$modifier, composer5, this.$changed, this.$default);
        }
    }
}
