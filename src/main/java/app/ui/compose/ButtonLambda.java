/*
 * Adapts one of five button-like composables to the (Composer, Integer) function shape so it can
 * be invoked later with a composer. Each constructor stores the same seven values (a callback, a
 * flag, a string, a modifier and two flag ints) and picks a classId. invoke switches on classId
 * and forwards those values in the order the chosen composable expects. Four of the five branches
 * set the lowest flag bit, pass the result through updateChangedFlags and return Unit. The
 * CheckYourEmail branch passes both flag ints unchanged and returns that function's own result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.intro.SurveyQuestionsScreenKt;
import app.password.update.ForgetPasswordScreenKt;
import ui.profile.components.SettingsContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final int changed;
    /**
     * Second flag word, which every branch forwards unchanged.
     */
    public final int changed1;
    // Selects which composable this lambda forwards to.
    public final int classId;
    public final Modifier text;
    public final Function0 triggered;
    public final String visible;
    public final boolean within;

    /**
     * Fixes classId at 2. The parameter order matches CheckYourEmailBottomSheetWithFlags, so the
     * stored fields map one to one onto its arguments.
     */
    public ButtonLambda(Function0 triggered, boolean within, String visible, Modifier text, int changed, int changed1) {
        this.classId = 2;
        this.triggered = triggered;
        this.within = within;
        this.visible = visible;
        this.text = text;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fixes classId at 1, the SecondaryButton branch, and takes its parameters in that
     * composable's order.
     */
    public ButtonLambda(Modifier text, boolean within, String visible, Function0 triggered, int changed, int changed1) {
        this.classId = 1;
        this.text = text;
        this.within = within;
        this.visible = visible;
        this.triggered = triggered;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fixes classId at 4, which falls to the default branch and so reaches SettingItemContainer.
     */
    public ButtonLambda(String visible, Function0 triggered, Modifier text, boolean within, int changed, int changed1) {
        this.classId = 4;
        this.visible = visible;
        this.triggered = triggered;
        this.text = text;
        this.within = within;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The caller chooses classId. This parameter order fits both the LinkButton branch (0) and the
     * TextAnswerItem branch (3), and any value outside 0 to 3 reaches the default branch.
     */
    public ButtonLambda(String visible, boolean within, Function0 triggered, Modifier text, int changed, int changed1, int classId) {
        this.classId = classId;
        this.visible = visible;
        this.within = within;
        this.triggered = triggered;
        this.text = text;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is only cast and unboxed, so a null or non-Integer fails, but its
        // value is discarded; the stored changed value is what reaches the composable.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is set before updateChangedFlags recomputes the bits, so a stored changed
                // of 4 enters as 5.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProgressDirection.LinkButton(this.visible, this.within, this.triggered, this.text, composer, updatedChanged, this.changed1);
                break;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SecondaryButtons.SecondaryButton(this.text, this.within, this.visible, this.triggered, composer2, updatedChanged2, this.changed1);
                break;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = this.changed;
                int changed1 = this.changed1;
                // Unlike the other branches, this one passes both flag ints as stored and returns
                // the callee's result instead of Unit.
                return ForgetPasswordScreenKt.CheckYourEmailBottomSheetWithFlags(this.triggered, this.within, this.visible, this.text, composer3, changed, changed1);
            case 3:
                Composer composer4 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyQuestionsScreenKt.TextAnswerItem(this.visible, this.within, this.triggered, this.text, composer4, updatedChanged3, this.changed1);
                break;
            // Reached for classId 4 and for any value below 0 or above 3.
            default:
                Composer composer5 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsContainer.SettingItemContainer(this.visible, this.triggered, this.text, this.within, composer5, updatedChanged4, this.changed1);
                break;
        }
        return Unit.INSTANCE;
    }
}
