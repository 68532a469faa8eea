/*
 * Flow collector that reports the initial state to the view model as false when an empty list is
 * emitted.
 */
package app.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyListCollector implements FlowCollector {
    public EmptyListCollector(PaymentSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        // The value must be a List; a non-empty list has no effect.
        if (((List) value).isEmpty()) {
            final PaymentSheetViewModel.Companion companion = PaymentSheetViewModel.Companion;
            PaymentSheetViewModel viewModel = this.viewModel;
            // getAndSet(true) reads and sets the flag in one atomic step, so only the first caller
            // to find it false reports. SelectionChangeCollector shares this flag.
            if (!viewModel.initialStateReported.getAndSet(true)) {
                final Boolean invoke = Boolean.FALSE;
                viewModel.onInitialStateReported.invoke(invoke);
            }
        }
        return Unit.INSTANCE;
    }

    public final PaymentSheetViewModel viewModel;
}
