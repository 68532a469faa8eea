/*
 * Flow collector that sends the view model's current selection back through updateSelection
 * whenever true is emitted; false leaves everything untouched.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ManageClickCollector implements FlowCollector {
    public ManageClickCollector(PaymentSelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        if (((Boolean) value).booleanValue()) {
            PaymentSelectionViewModel viewModel = this.viewModel;
            // The selection is read at the moment of the emission, so the latest value is sent
            // rather than one captured earlier.
            viewModel.updateSelection.invoke(viewModel.selection.getValue());
        }
        return Unit.INSTANCE;
    }

    public final PaymentSelectionViewModel viewModel;
}
