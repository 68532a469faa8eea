/*
 * Bundles two loosely typed values, a boolean and a changed flag word. On invoke it routes them to
 * one of eight row, icon or field composables chosen by classId. The constructors differ only in
 * which parameter lands in first or second, so each must be paired with a classId whose branch
 * casts those fields to matching types. Six branches pass changed unchanged and return the
 * callee's result. The CollapsedPaymentDetails and AddPaymentMethod branches set bit 0, run
 * updateChangedFlags and return Unit.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import ayat.calendar.day.AyatCalendarComposables;
import com.stripe.android.model.ConsumerPaymentDetails;
import customer.AddPaymentMethodComposables;
import elements.TrailingIconComposables;
import elements.TrailingIconHolder;
import inputs.FormFieldComposables;
import paymentdetails.CollapsedPaymentDetailsKt;
import calendar.state.CalendarState;
import wallets.WalletItem;
import wallets.WalletItemComposables;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int classId;
    /**
     * Cast per branch, for example to RowScope for 0, WalletItem for 3 and CalendarState for 6, so
     * a value of another type fails the cast.
     */
    public final Object first;
    public final Object second;
    public final boolean showNotice;
    public final int changed;

    /**
     * The caller picks classId, so any of the eight branches can be reached; second must suit the
     * cast that branch applies.
     */
    public DispatchLambda(Object first, Object second, boolean showNotice, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.showNotice = showNotice;
        this.changed = changed;
    }

    /**
     * Same as the first constructor, but second is typed as a Function, as branches such as 5 and
     * the default expect.
     */
    public DispatchLambda(Object first, boolean showNotice, Function second, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.showNotice = showNotice;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes classId at 2, the labeledAction branch, which reads the string from second and the
     * callback from first.
     */
    public DispatchLambda(String second, boolean showNotice, Function0 first, int changed) {
        this.classId = 2;
        this.second = second;
        this.showNotice = showNotice;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Fixes classId at 1, the toggleRow branch, where first is the Function1 and second the
     * Function0.
     */
    public DispatchLambda(boolean showNotice, Function1 first, Function0 second, int changed) {
        this.classId = 1;
        this.showNotice = showNotice;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Both invoke arguments are cast before the switch, so a wrong composer or integer type
        // fails for every branch alike; the integer's value itself is never used.
        Composer composer = (Composer) composerObject;
        Integer changedValue = (Integer) changedObject;
        switch (this.classId) {
            case 0:
                changedValue.getClass();
                return LinkRows.labelRow((RowScope) this.first, (String) this.second, this.showNotice, composer, this.changed);
            case 1:
                changedValue.getClass();
                return LinkRows.toggleRow(this.showNotice, (Function1) this.first, (Function0) this.second, composer, this.changed);
            case 2:
                changedValue.getClass();
                return FormFieldComposables.labeledAction((String) this.second, this.showNotice, (Function0) this.first, composer, this.changed);
            case 3:
                changedValue.getClass();
                return WalletItemComposables.WalletItemRow((WalletItem) this.first, this.showNotice, (Nh.n_2) this.second, composer, this.changed);
            case 4:
                changedValue.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CollapsedPaymentDetailsKt.CollapsedPaymentDetails((ConsumerPaymentDetails.PaymentDetails) this.first, this.showNotice, (Function0) this.second, composer, updatedChanged);
                return Unit.INSTANCE;
            case 5:
                changedValue.getClass();
                return TrailingIconComposables.TrailingIcon((TrailingIconHolder.Config) this.first, this.showNotice, (Function1) this.second, composer, this.changed);
            case 6:
                changedValue.getClass();
                return AyatCalendarComposables.weekContainer((CalendarState) this.first, (TextStyle) this.second, this.showNotice, composer, this.changed);
            // Covers classId 7 and any other value not matched above.
            default:
                changedValue.intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddPaymentMethodComposables.AddPaymentMethod((com.stripe.android.customersheet.j_2.a_2) this.first, (Function1) this.second, this.showNotice, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
