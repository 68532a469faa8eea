/*
 * Captures a label's values so that invoke, called with a Composer and an Integer, can replay
 * them. Variant 0 renders selector text from an Integer and a text and sets the low mask bit;
 * variant 1 shows a selectable option from two strings and returns that helper's result with the
 * raw mask.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import feature.task.components.SelectableOptionKt;

public final class PaymentMethodLabelLambda implements Nh.m_2 {
    public final /* synthetic */ int variant;
    /**
     * An Integer in variant 0 and a String in variant 1; invoke casts it by variant.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ String text;
    public final /* synthetic */ boolean flag;
    /**
     * Color held as a long and passed on as is to either target.
     */
    public final /* synthetic */ long color;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public /* synthetic */ PaymentMethodLabelLambda(Integer num, String text, long color, Modifier modifier, boolean flag, int changed, int defaults) {
        this.variant = 0;
        this.first = num;
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The first String goes to first and the second to text, matching the order in which case 1
     * passes them.
     */
    public /* synthetic */ PaymentMethodLabelLambda(String text, boolean flag, String text2, long color, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.first = text;
        this.flag = flag;
        this.text = text2;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Nh.m_2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LpmSelectorComposables.LpmSelectorText_T042LqI((Integer) this.first, this.text, this.color, this.modifier, this.flag, composer, updateChangedFlags, this.defaults);
                return app.common.ui.J_2.a;
            // Any variant other than 0 lands here.
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                return SelectableOptionKt.showSelectableOptionContent((String) this.first, this.flag, this.text, this.color, this.modifier, composer2, this.changed, this.defaults);
        }
    }
}
