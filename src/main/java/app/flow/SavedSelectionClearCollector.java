/*
 * Flow collector that clears selectionState when a null payment method is emitted, but only if the
 * current selection is a saved one.
 */
package app.flow;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SavedSelectionClearCollector implements FlowCollector {
    public SavedSelectionClearCollector(PaymentSelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        if (((PaymentMethod) value) == null) {
            PaymentSelectionViewModel viewModel = this.viewModel;
            // Any other kind of selection, such as Google Pay or Link, is kept when the payment
            // method becomes null.
            if (viewModel.selection.getValue() instanceof PaymentSelection.Saved) {
                viewModel.selectionState.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }

    public final PaymentSelectionViewModel viewModel;
}
