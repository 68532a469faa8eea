/*
 * Flow collector that writes each emitted Boolean into the view model's mutableReady state and
 * returns Unit without suspending.
 */
package listening;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BooleanStateCollector implements FlowCollector {
    public final LanraRexViewModel viewModel;

    public BooleanStateCollector(LanraRexViewModel lanraRexViewModel) {
        this.viewModel = lanraRexViewModel;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        ((Boolean) t).booleanValue();
        // A null emission throws at the unboxing call just above, so null never reaches
        // mutableReady.
        viewModel.mutableReady.setValue((Boolean) t);
        return Unit.INSTANCE;
    }
}
