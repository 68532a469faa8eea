/*
 * Forwards two strings, an action, a modifier and two flag words to one of two composables chosen
 * by variant. Variant 0 renders the anonymous profile content, and any other value renders the
 * delete-account content. invoke casts the first argument to Composer and unboxes the second only
 * as a type check.
 */
package app.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.profile.deleteaccount.DeleteAccountScreenKt;

public final class ModifiedComposable implements Nh.m_2 {

    // Selects which composable body this instance runs.
    public final int variant;
    public final Nh.a_2 onAction;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final String primaryText;
    public final String secondaryText;

    /**
     * Both target composables receive the fields in this same order, so swapping primaryText and
     * secondaryText here swaps them on screen.
     */
    public ModifiedComposable(String primaryText, String secondaryText, Nh.a_2 onAction, Modifier modifier, int changedFlags, int changedFlags2, int variant) {
        this.variant = variant;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                return ProfileScreenKt.ProfileAnonymouseContentWithFlags(this.primaryText, this.secondaryText, this.onAction, this.modifier, (Composer) composer, this.changedFlags, this.changedFlags2);
            // Any variant other than 0, including negatives, reaches the delete-account content.
            default:
                ((Integer) changed).intValue();
                return DeleteAccountScreenKt.callDeleteAccountContent(this.primaryText, this.secondaryText, this.onAction, this.modifier, (Composer) composer, this.changedFlags, this.changedFlags2);
        }
    }
}
