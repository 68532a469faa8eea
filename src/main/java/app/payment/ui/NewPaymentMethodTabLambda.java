/*
 * Captures every argument of the new payment method tab composable so that invoke, given a
 * Composer and an Integer, can run it again with the same values in the same order.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import theme.PaymentMethodStyle;

public final class NewPaymentMethodTabLambda implements Nh.m_2 {
    /**
     * Passed first, as a float, ahead of the number and the texts.
     */
    public final /* synthetic */ float dimension;
    public final /* synthetic */ int number;
    public final /* synthetic */ String firstText;
    public final /* synthetic */ PaymentMethodStyle style;
    public final /* synthetic */ String secondText;
    public final /* synthetic */ boolean firstFlag;
    public final /* synthetic */ boolean secondFlag;
    public final /* synthetic */ boolean thirdFlag;
    public final /* synthetic */ String thirdText;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Nh.ComposeNodeFactory factory;
    /**
     * Primary changed mask; invoke sets its lowest bit before calling updateChangedFlags.
     */
    public final /* synthetic */ int changed;
    /**
     * Second changed mask, passed through updateChangedFlags without the low bit, so only the
     * first mask carries the force flag.
     */
    public final /* synthetic */ int secondChanged;
    /**
     * Mask of parameters left at their defaults, handed on untouched.
     */
    public final /* synthetic */ int defaults;

    public /* synthetic */ NewPaymentMethodTabLambda(float dimension, int number, String firstText, PaymentMethodStyle style, String secondText, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String thirdText, Modifier modifier, Nh.ComposeNodeFactory composeNodeFactory, int changed, int secondChanged, int defaults) {
        this.dimension = dimension;
        this.number = number;
        this.firstText = firstText;
        this.style = style;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.thirdText = thirdText;
        this.modifier = modifier;
        this.factory = composeNodeFactory;
        this.changed = changed;
        this.secondChanged = secondChanged;
        this.defaults = defaults;
    }

    @Override // Nh.m_2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // For example, changed 4 becomes 5 here, while secondChanged 4 stays 4 apart from whatever
        // updateChangedFlags itself does.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NewPaymentMethodTabComposables.NewPaymentMethodTab_jFuDa88(this.dimension, this.number, this.firstText, this.style, this.secondText, this.firstFlag, this.secondFlag, this.thirdFlag, this.thirdText, this.modifier, this.factory, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.secondChanged), this.defaults);
        return app.common.ui.J_2.a;
    }
}
