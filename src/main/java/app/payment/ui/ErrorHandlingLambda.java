/*
 * Defers one of seven calls until invoke receives two arguments: six variants render a composable
 * with a Composer, while variant 2 handles a page result. The first two constructors take the
 * variant from the caller, so it must match the types that invoke casts first, second and third
 * to; the third constructor fixes variant 2. Variants 3 to 5 set the low bit of the changed mask
 * and run for effect, whereas 0, 1 and the default return whatever their helper returns.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import answers.AnswerResult;
import app.flow.FormTextComposables;
import listening.LanraRexViewModel;
import app.lorlatra.PageLoadState;
import feature.task.components.AnswerFeedbackBottomSheetKt;
import feature.task.components.FeedbackBottomSheetProperty;
import formelements.CardDetailsElementComposables;
import formelements.CardDetailsFieldGroup;
import uielements.AddressElementComposables;
import uielements.AddressFieldGroup;
import uielements.FieldKey;
import uielements.RowElementComposables;
import uielements.RowFieldGroup;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ErrorHandlingLambda implements Nh.m_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ int number;

    /**
     * Fits variants 3, 4 and 5, whose branches read second as a Set and third as a FieldKey; a
     * wrong variant makes the casts in invoke throw.
     */
    public ErrorHandlingLambda(boolean flag, Object first, Set set, FieldKey fieldKey, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = set;
        this.third = fieldKey;
        this.number = changed;
    }

    public ErrorHandlingLambda(Object first, Object second, boolean flag, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.number = changed;
    }

    public ErrorHandlingLambda(boolean flag, LanraRexViewModel lanraRexViewModel, int page, Function1 function1, Nh.m_2 function2) {
        this.variant = 2;
        this.flag = flag;
        this.first = lanraRexViewModel;
        this.number = page;
        this.second = function1;
        this.third = function2;
    }

    @Override // Nh.m_2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // number is the changed mask for every rendering variant, but the page index for variant
        // 2.
        int number = this.number;
        switch (variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                return CardComposables.iconsContent((Integer) this.first, (Integer) this.second, this.flag, (Modifier) this.third, composer, number);
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                return FormTextComposables.textContent((String) this.first, (String) this.second, this.flag, (String) this.third, composer2, number);
            case 2:
                // In variant 2 the first argument is only cast to String and never used; the
                // second is the Integer that is forwarded to the callback.
                String str = (String) p1;
                Integer num = (Integer) p2;
                num.intValue();
                // When the flag is set, page number is marked ERROR and the Function1 gets false
                // before the forwarding call, so that state is already in place when the call
                // runs; with the flag true the forwarded Boolean is false, and with it false the
                // Boolean is true.
                if (this.flag) {
                    ((LanraRexViewModel) this.first).setPageState(number, PageLoadState.ERROR);
                    ((Function1) this.second).invoke(Boolean.FALSE);
                }
                ((Nh.m_2) this.third).invoke(num, Boolean.valueOf(!this.flag));
                return app.common.ui.J_2.a;
            case 3:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                CardDetailsElementComposables.CardDetailsElementUI(this.flag, (CardDetailsFieldGroup) this.first, (Set) this.second, (FieldKey) this.third, composer3, updateChangedFlags);
                return app.common.ui.J_2.a;
            case 4:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                AddressElementComposables.AddressElementUI(this.flag, (AddressFieldGroup) this.first, (Set) this.second, (FieldKey) this.third, composer4, updateChangedFlags2);
                return app.common.ui.J_2.a;
            case 5:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                RowElementComposables.RowElementUI(this.flag, (RowFieldGroup) this.first, (Set) this.second, (FieldKey) this.third, composer5, updateChangedFlags3);
                return app.common.ui.J_2.a;
            // Every variant outside 0 to 5 reaches this feedback bottom-sheet branch, which
            // returns its helper's result and passes the raw mask.
            default:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                return AnswerFeedbackBottomSheetKt.invokeFeedbackBottomSheetContent((AnswerResult) this.first, (FeedbackBottomSheetProperty) this.second, this.flag, (String) this.third, composer6, number);
        }
    }
}
