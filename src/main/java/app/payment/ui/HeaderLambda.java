/*
 * Stores a flag, one content object and a changed mask so that a later invoke with a Composer and
 * an Integer renders one of four header or input pieces. The variant decides how content is cast:
 * a lambda for 0, FormHeaderInfo for 1, a Function1 for 2 and InputFieldState otherwise.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.flow.VerticalModeFormComposables;
import formelements.ScanCardButtonComposables;
import formheader.FormHeaderInfo;
import uielements.InputComposables;
import uielements.InputFieldState;

import kotlin.jvm.functions.Function1;

public final class HeaderLambda implements Nh.m_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Object content;
    public final /* synthetic */ int changed;

    public HeaderLambda(int changed, boolean flag, int variant, Object content) {
        this.variant = variant;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
    }

    @Override // Nh.m_2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // Both casts run before the switch, so every variant needs a Composer and an Integer.
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        switch (variant) {
            case 0:
                num.getClass();
                return PromoBadgeComposables.badgeContent(this.flag, (Nh.m_2) this.content, composer, this.changed);
            case 1:
                num.intValue();
                // Only variants 1 and 2 set the force bit on the mask and discard the result; 0
                // and the default pass the mask as is and return the helper's value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VerticalModeFormComposables.VerticalModeFormHeaderUI(this.flag, (FormHeaderInfo) this.content, composer, updateChangedFlags);
                return app.common.ui.J_2.a;
            case 2:
                num.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScanCardButtonComposables.ScanCardButtonUI(this.flag, (Function1) this.content, composer, updateChangedFlags2);
                return app.common.ui.J_2.a;
            default:
                num.getClass();
                return InputComposables.inputContent((InputFieldState) this.content, this.flag, composer, this.changed);
        }
    }

    /**
     * Fixes variant 3, which reaches the default input branch.
     */
    public HeaderLambda(boolean flag, InputFieldState inputFieldState, int changed) {
        this.variant = 3;
        this.content = inputFieldState;
        this.flag = flag;
        this.changed = changed;
    }
}
