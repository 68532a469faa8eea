/*
 * Captures the arguments of one of six composable calls in shared Object fields and replays that
 * call when invoke runs. Each constructor records kind and places its arguments into content,
 * value, style and label. invoke casts those fields back to the types its chosen target expects.
 * Four cases set bit 0 of changed, run it through updateChangedFlags and return J_2.a. The other
 * two pass both masks raw and return the callee's result.
 */
package unnamed;

import If.T0_2;
import If.X0_2;

import Kf.f0_2;

import Nh.a_2;
import Nh.m_2;
import Nh.n_2;

import actionrow.ActionRowKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import kg.C_2;

import kotlin.jvm.functions.Function1;

import textrow.TextRowKt;

import app.common.ui.J_2;
import app.common.ui.h_2;

public final class ButtonContentLambda implements m_2 {
    public final int kind;
    /**
     * What content, value, style and label hold depends on kind. A constructor and its case in
     * invoke must agree on each field, or the casts throw ClassCastException.
     */
    public final Object content;
    public final Object value;
    public final Object style;
    public final Object label;
    public final boolean flag1;
    public final boolean flag2;
    public final Modifier modifier;
    public final int changed;
    public final int changed2;

    /**
     * Fixes kind to 5, so invoke takes the default branch to recomposeActionRow, with the three
     * factories stored in content, value and style.
     */
    public ButtonContentLambda(a_2 composeNodeFactory, a_2 composeNodeFactory2, a_2 composeNodeFactory3, boolean z, boolean z2, String str, Modifier modifier, int i, int i2) {
        this.kind = 5;
        this.content = composeNodeFactory;
        this.value = composeNodeFactory2;
        this.style = composeNodeFactory3;
        this.flag1 = z;
        this.flag2 = z2;
        this.label = str;
        this.modifier = modifier;
        this.changed = i;
        this.changed2 = i2;
    }

    /**
     * Fixes kind to 4: the Function1 goes into content and the two m_2 values go into value and
     * style, in the positions CheckboxFieldUIView reads them from.
     */
    public ButtonContentLambda(Modifier modifier, boolean z, boolean z2, String str, Function1 function1, m_2 function2, m_2 function22, int i, int i2) {
        this.kind = 4;
        this.modifier = modifier;
        this.flag1 = z;
        this.flag2 = z2;
        this.label = str;
        this.content = function1;
        this.value = function2;
        this.style = function22;
        this.changed = i;
        this.changed2 = i2;
    }

    /**
     * This is the only constructor whose kind comes from an argument. Its argument order matches
     * the calls in cases 2 and 3, where value and style are cast to the types each target expects.
     */
    public ButtonContentLambda(Object obj, boolean z, boolean z2, Modifier modifier, Object obj2, a_2 composeNodeFactory, h_2 itemHolder, int i, int i2, int i3) {
        this.kind = i3;
        this.label = obj;
        this.flag1 = z;
        this.flag2 = z2;
        this.modifier = modifier;
        this.value = obj2;
        this.content = composeNodeFactory;
        this.style = itemHolder;
        this.changed = i;
        this.changed2 = i2;
    }

    /**
     * Fixes kind to 0; value holds the Color and style holds the TextStyle that
     * AyatTextButton_yZUFuyM reads back.
     */
    public ButtonContentLambda(String str, a_2 composeNodeFactory, Modifier modifier, boolean z, boolean z2, Color color, TextStyle textStyle, int i, int i2) {
        this.kind = 0;
        this.label = str;
        this.content = composeNodeFactory;
        this.modifier = modifier;
        this.flag1 = z;
        this.flag2 = z2;
        this.value = color;
        this.style = textStyle;
        this.changed = i;
        this.changed2 = i2;
    }

    /**
     * Fixes kind to 1; label, value and style all hold Strings for recomposeTextRow.
     */
    public ButtonContentLambda(boolean z, boolean z2, String str, String str2, String str3, a_2 composeNodeFactory, Modifier modifier, int i, int i2) {
        this.kind = 1;
        this.flag1 = z;
        this.flag2 = z2;
        this.label = str;
        this.value = str2;
        this.style = str3;
        this.content = composeNodeFactory;
        this.modifier = modifier;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // kind selects which composable this restart lambda calls again
        switch (this.kind) {
            case 0:
                // Sets bit 0 of changed, so 2 becomes 3, before updateChangedFlags; changed2 goes
                // through as stored.
                AyatTextButtonKt.AyatTextButton_yZUFuyM((String) this.label, (a_2) this.content, this.modifier, this.flag1, this.flag2, (Color) this.value, (TextStyle) this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return J_2.a;
            case 1:
                // Passes changed and changed2 untouched and returns whatever recomposeTextRow
                // returns.
                return TextRowKt.recomposeTextRow(this.flag1, this.flag2, (String) this.label, (String) this.value, (String) this.style, (a_2) this.content, this.modifier, composer, this.changed, this.changed2);
            case 2:
                T0_2.PrimaryButton((String) this.label, this.flag1, this.flag2, this.modifier, (X0_2) this.value, (a_2) this.content, (a_2) this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return J_2.a;
            case 3:
                // Follows the same mask handling as case 2, with label, value and style cast to
                // the types this row button takes.
                f0_2.SavedPaymentMethodRowButton((com.stripe.android.paymentsheet.c_2) this.label, this.flag1, this.flag2, this.modifier, (com.stripe.android.paymentsheet.l_2.b_2.b_3.c_2) this.value, (a_2) this.content, (n_2) this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return J_2.a;
            case 4:
                C_2.CheckboxFieldUIView(this.modifier, this.flag1, this.flag2, (String) this.label, (Function1) this.content, (m_2) this.value, (m_2) this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return J_2.a;
            default:
                // Any kind not matched above, including the 5 set by the first constructor, ends
                // here with raw masks, and invoke returns the callee's result.
                return ActionRowKt.recomposeActionRow((a_2) this.content, (a_2) this.value, (a_2) this.style, this.flag1, this.flag2, (String) this.label, this.modifier, composer, this.changed, this.changed2);
        }
    }
}
