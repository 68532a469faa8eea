/*
 * Zero-argument action that pushes a fixed selection into the view model: kind 0 selects Link and
 * any other kind selects Google Pay.
 */
package app.flow;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionLambda implements Function0 {
    public SelectionLambda(PaymentSelectionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new Link selection is built on each call with the arguments false, 1 and null.
                viewModel.updateSelection.invoke(new PaymentSelection.Link(false, 1, null));
                return Unit.INSTANCE;
            default:
                viewModel.updateSelection.invoke(PaymentSelection.GooglePay.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public final PaymentSelectionViewModel viewModel;

    public final int kind;
}
