/*
 * Adapts one of seven composable screen or container calls to a two-argument function that
 * receives a composer, choosing the call by the variant field. Each constructor stores up to three
 * call arguments in first, second and third, along with the changed and defaults masks. invoke
 * then casts those slots back to the types that variant's callee expects. The slot layout must
 * match the variant, because a value stored in the wrong slot fails with a ClassCastException when
 * invoke runs.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.common.ui.Unit;

import app.links.types.AppNavigator;

import app.startup.AyatCompositionLocalKt;

import settings2.LanraRexSettingsKt;
import listeningstate.ListeningSettingsState;

import leaderboard.LeaderboardScreenKt;
import leaderboard.LeaderboardViewModel;

import bookmarks.LanraRexBookmarksKt;
import bookmarkstate.BookmarkDetailsState;

import ui.profile.components.SettingsContainer;

import changepassword.ChangePasswordScreenKt;
import changepassword.ChangePasswordViewModel;

import functions.ComposeNodeFactory;
import functions.ComposableFunction3;
import functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    /**
     * Fixes variant 5 and stores label in first and modifier in second, which is the order invoke
     * reads them back for SettingColumnContainer.
     */
    public ScreenLambda(Modifier modifier, String label, ComposableFunction3 content, int changed, int defaults) {
        this.variant = 5;
        this.second = modifier;
        this.first = label;
        this.third = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * General form: the caller picks the variant and must place the arguments in the slots that
     * variant's case casts. For example, variant 3 expects a ComposeNodeFactory, a Modifier and a
     * LeaderboardViewModel, in that order.
     */
    public ScreenLambda(Object first, Object second, Object third, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 4 and puts the bookmark state in third, so invoke later passes third, first
     * and second to ShowBookmarkDetails.
     */
    public ScreenLambda(BookmarkDetailsState state, ComposeNodeFactory action, Modifier modifier, int changed, int defaults) {
        this.variant = 4;
        this.third = state;
        this.first = action;
        this.second = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The stored changed mask has its lowest bit set and goes through
                // updateChangedFlags; the stored defaults mask is passed unchanged.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GoogleAccountNotExistScreenKt.GoogleAccountNotExistScreen((ComposeNodeFactory) this.first, (Modifier) this.second, (LoginViewModel) this.third, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AyatCompositionLocalKt.AyatCompositionLocalProvider((String) this.first, (AppNavigator) this.second, (Function2) this.third, composer2, changedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // This case hands changed to SettingColumn as stored and returns the callee's
                // result instead of Unit.
                return LanraRexSettingsKt.SettingColumn((ListeningSettingsState) this.first, (Modifier) this.second, (ComposableFunction3) this.third, composer3, this.changed, this.defaults);
            case 3:
                Composer composer4 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LeaderboardScreenKt.LeaderboardScreen((ComposeNodeFactory) this.first, (Modifier) this.second, (LeaderboardViewModel) this.third, composer4, changedFlags3, this.defaults);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                return LanraRexBookmarksKt.ShowBookmarkDetails((BookmarkDetailsState) this.third, (ComposeNodeFactory) this.first, (Modifier) this.second, composer5, this.changed, this.defaults);
            case 5:
                Composer composer6 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsContainer.SettingColumnContainer((Modifier) this.second, (String) this.first, (ComposableFunction3) this.third, composer6, changedFlags4, this.defaults);
                return Unit.INSTANCE;
            // Any variant outside 0 to 5 lands here and calls ChangePasswordScreen.
            default:
                Composer composer7 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChangePasswordScreenKt.ChangePasswordScreen((ComposeNodeFactory) this.first, (Modifier) this.second, (ChangePasswordViewModel) this.third, composer7, changedFlags5, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
