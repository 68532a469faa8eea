/*
 * Replays one of seven composables that each take a String and a Modifier when Compose recomposes
 * its scope, chosen by classId. Cases 0 to 2 and default hand the raw flags to a helper and return
 * whatever it returns. Cases 3 to 5 OR in the lowest bit, normalise the flags, call the composable
 * and return Unit.
 */
package app.shop.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.leaderboard.components.LeaderboardPreviewListSkeletonKt;
import designsystem.textfield.AyatOutlineTextFieldKt;
import feature.task.components.AudioActionsRowKt;
import feature.task.components.TaskTopBarComponents;
import ui.profile.components.ProfileOverviewContainerKt;

// Recomposition callback shared by several (String, Modifier) composables; classId selects the target.
public final class ShopComponentComposable implements Function2 {
    /**
     * Values 0 to 5 pick a target. Any other value reaches TaskTopBarComponents.invokeEnergyInfo.
     */
    public final int classId;
    public final String text;
    public final Modifier modifier;
    /**
     * Changed only in cases 3 to 5; the other cases pass it raw.
     */
    public final int changed;
    public final int defaults;

    /**
     * classId arrives last as i3, and i and i2 become changed and defaults.
     */
    public ShopComponentComposable(String str, Modifier modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return JalriVexBottomSheetKt.showMessagesContainer(this.text, this.modifier, composer, this.changed, this.defaults);
            case 1:
                return LeaderboardPreviewListSkeletonKt.showLeaderboardListAvatar(this.text, this.modifier, composer, this.changed, this.defaults);
            case 2:
                return ProfileOverviewContainerKt.renderOverviewIcon(this.text, this.modifier, composer, this.changed, this.defaults);
            // The braces give each case its own scope, so the three cases can each declare
            // iUpdateChangedFlags.
            case 3: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AyatOutlineTextFieldKt.SuccessSupportingText(this.text, this.modifier, composer, iUpdateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AyatOutlineTextFieldKt.ErrorSupportingText(this.text, this.modifier, composer, iUpdateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 5: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AudioActionsRowKt.AudioPlayButton(this.text, this.modifier, composer, iUpdateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default:
                return TaskTopBarComponents.invokeEnergyInfo(this.text, this.modifier, composer, this.changed, this.defaults);
        }
    }
}
