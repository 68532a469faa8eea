/*
 * Captures the arguments of one of five composables so that a later call with a Composer and an
 * Integer can replay it. Each constructor fixes a variant from 0 to 4 and stores its values in
 * shared slots, and invoke uses the variant to cast those slots back and pick the target. What a
 * slot holds depends on the variant, so first and second must be read together with it. Four
 * targets get a changed mask with its low bit set and run for effect, while variant 1 hands the
 * raw mask to a helper and returns its result.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.intro.SurveyQuestionsScreenKt;
import controls.CheckboxComposables;
import uielements.DropdownFieldState;
import uielements.IconComposables;

import kotlin.jvm.functions.Function1;

public final class ComponentLambda implements Nh.m_2 {
    /**
     * Selects the invoke branch: 0 badge, 1 action row, 2 submit button, 3 dropdown, and 4 or any
     * other value the checkbox.
     */
    public final /* synthetic */ int variant;
    /**
     * Holds a String, a Function1, a dropdown state or a node factory, depending on the variant;
     * invoke casts it back, so a mismatched type throws ClassCastException.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ boolean firstFlag;
    public final /* synthetic */ boolean secondFlag;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public ComponentLambda(boolean firstFlag, Function1 function1, Modifier modifier, boolean secondFlag, int changed, int defaults) {
        this.variant = 4;
        this.firstFlag = firstFlag;
        this.first = function1;
        this.second = modifier;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public /* synthetic */ ComponentLambda(String text, Modifier modifier, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.variant = 0;
        this.first = text;
        this.second = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public /* synthetic */ ComponentLambda(DropdownFieldState dropdownFieldState, boolean firstFlag, Modifier modifier, boolean secondFlag, int changed, int defaults) {
        this.variant = 3;
        this.first = dropdownFieldState;
        this.firstFlag = firstFlag;
        this.second = modifier;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public /* synthetic */ ComponentLambda(boolean firstFlag, boolean secondFlag, Nh.ComposeNodeFactory composeNodeFactory, Modifier modifier, int changed, int defaults) {
        this.variant = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = composeNodeFactory;
        this.second = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Unlike variant 2, the factory goes into second and the text into first, which is the order
     * in which case 1 of invoke reads them back.
     */
    public /* synthetic */ ComponentLambda(boolean firstFlag, boolean secondFlag, Nh.ComposeNodeFactory composeNodeFactory, String text, int changed, int defaults) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = composeNodeFactory;
        this.first = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Nh.m_2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // Both arguments are cast first; the Integer is unboxed only so that a null or a
                // wrong type fails early, and its value is never used.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // ORing 1 sets the lowest bit of the mask, which the Compose runtime reads as a
                // force flag, so a mask of 6 becomes 7 before updateChangedFlags adjusts it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PromoBadgeComposables.PromoBadge((String) this.first, (Modifier) this.second, this.firstFlag, this.secondFlag, composer, updateChangedFlags, this.defaults);
                return app.common.ui.J_2.a;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                boolean enabled = this.firstFlag;
                // Here the raw mask, without the forced bit, goes to the helper, and the helper's
                // return value becomes the result.
                return ActionRowComposables.actionRow(enabled, this.secondFlag, (Nh.ComposeNodeFactory) this.second, (String) this.first, composer2, this.changed, this.defaults);
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyQuestionsScreenKt.SubmitButton(this.firstFlag, this.secondFlag, (Nh.ComposeNodeFactory) this.first, (Modifier) this.second, composer3, updateChangedFlags2, this.defaults);
                return app.common.ui.J_2.a;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconComposables.DropDown((DropdownFieldState) this.first, this.firstFlag, (Modifier) this.second, this.secondFlag, composer4, updateChangedFlags3, this.defaults);
                return app.common.ui.J_2.a;
            default:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CheckboxComposables.Checkbox(this.firstFlag, (Function1) this.first, (Modifier) this.second, this.secondFlag, composer5, updateChangedFlags4, this.defaults);
                return app.common.ui.J_2.a;
        }
    }
}
