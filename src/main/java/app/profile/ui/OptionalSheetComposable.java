/*
 * Renders one of two bottom sheets from the same texts, expanded flag, dismiss action and
 * modifier, picked by variant. Variant 0 gives the invite-friends sheet, and any other value gives
 * the optional update sheet. The second argument of invoke must be an Integer but its value is
 * ignored, since only the stored flags reach the sheet.
 */
package app.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.update.components.UpdateBottomSheetComponents;
import app.common.ui.J_2;

public final class OptionalSheetComposable implements Nh.m_2 {

    // Selects which composable body this instance runs.
    public final int variant;
    public final Nh.a_2 onDismiss;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final String description;
    public final String actionLabel;
    public final boolean expanded;
    public final String subtitle;
    public final String title;

    /**
     * The strings arrive as title, subtitle, description and action label, and both sheets receive
     * them in that order, so swapping two here swaps them on screen.
     */
    public OptionalSheetComposable(String title, String subtitle, String description, String actionLabel, boolean expanded, Nh.a_2 onDismiss, Modifier modifier, int changedFlags, int changedFlags2, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.actionLabel = actionLabel;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                return ProfileScreenKt.InviteFriendsBottomSheetWithFlags(this.title, this.subtitle, this.description, this.actionLabel, this.expanded, this.onDismiss, this.modifier, (Composer) composer, this.changedFlags, this.changedFlags2);
            default:
                ((Integer) changed).intValue();
                // Only this branch sets the low bit of the first flags word and passes it through
                // updateChangedFlags, so changedFlags 4 becomes 5 first. The second flags word
                // goes through unchanged in both branches.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UpdateBottomSheetComponents.OptionalUpdateBottomSheet(this.title, this.subtitle, this.description, this.actionLabel, this.expanded, this.onDismiss, this.modifier, (Composer) composer, updateChangedFlags, this.changedFlags2);
                return J_2.a;
        }
    }
}
