/*
 * Stores the arguments of the payment method tab layout so that invoke, given a Composer and an
 * Integer, can call it again; the list, selected index, incentive, callback, style, modifier and
 * list state pass through in that order.
 */
package app.payment.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;

import java.util.List;

import kotlin.jvm.functions.Function1;

import theme.PaymentMethodStyle;

public final class PaymentMethodTabLayoutLambda implements Nh.m_2 {
    public final /* synthetic */ List items;
    /**
     * Index of the selected tab within items, forwarded here without any range check.
     */
    public final /* synthetic */ int selectedIndex;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ PaymentMethodIncentive incentive;
    /**
     * Function1 handed to the layout as is; this class never calls it.
     */
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ PaymentMethodStyle style;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ LazyListState listState;
    public final /* synthetic */ int changed;
    /**
     * Defaults mask, passed untouched, while changed gets its low bit set; for example, changed 2
     * is sent as 3 before updateChangedFlags.
     */
    public final /* synthetic */ int defaults;

    public /* synthetic */ PaymentMethodTabLayoutLambda(List items, int selectedIndex, boolean flag, PaymentMethodIncentive paymentMethodIncentive, Function1 function1, PaymentMethodStyle style, Modifier modifier, LazyListState lazyListState, int changed, int defaults) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.flag = flag;
        this.incentive = paymentMethodIncentive;
        this.callback = function1;
        this.style = style;
        this.modifier = modifier;
        this.listState = lazyListState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Nh.m_2
    public final Object invoke(Object p1, Object p2) {
        // The Integer argument is unboxed only for its null and type check; its value is ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NewPaymentMethodTabLayoutComposables.NewPaymentMethodTabLayoutUI(this.items, this.selectedIndex, this.flag, this.incentive, this.callback, this.style, this.modifier, this.listState, composer, updateChangedFlags, this.defaults);
        return app.common.ui.J_2.a;
    }
}
