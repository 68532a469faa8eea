/*
 * Flow collector that, for each emitted number, calls the Function2 currently held in a Compose
 * State with the fixed $index and the value as ints, then returns Unit.
 */
package listening;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class PageChangeCollector implements FlowCollector {
    public final int $index;
    public final State $onPageChange;

    public PageChangeCollector(int i, State<? extends Function2> state) {
        this.$index = i;
        this.$onPageChange = state;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        // Reading the State on each emission picks up a callback replaced after collection
        // started.
        int intValue = ((Number) t).intValue();
        ((Function2) this.$onPageChange.getValue()).invoke(new Integer(this.$index), new Integer(intValue));
        return Unit.INSTANCE;
    }
}
