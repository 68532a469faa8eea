/*
 * Flow collector that selects the payment method automatically when the state holds exactly one
 * and is neither processing nor editing, then reports the initial state as true once.
 */
package app.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelectionChangeCollector implements FlowCollector {
    public SelectionChangeCollector(PaymentSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        final PaymentMethodsState state = (PaymentMethodsState) value;
        if (!state.isProcessing && !state.isEditing) {
            final List items = state.paymentMethods;
            // With zero methods, or with two or more, nothing is selected or reported here.
            if (items.size() == 1) {
                final com.stripe.android.paymentsheet.c_2 item = (com.stripe.android.paymentsheet.c_2) collections.L_2.T(items);
                final PaymentSheetViewModel.Companion companion = PaymentSheetViewModel.Companion;
                PaymentSheetViewModel viewModel = this.viewModel;
                // The selection is sent on every emission that qualifies, even after the initial
                // state has been reported.
                viewModel.onItemSelected.invoke(item);
                // Reports the initial state only once
                if (!viewModel.initialStateReported.getAndSet(true)) {
                    final Boolean invoke = Boolean.TRUE;
                    viewModel.onInitialStateReported.invoke(invoke);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final PaymentSheetViewModel viewModel;
}
