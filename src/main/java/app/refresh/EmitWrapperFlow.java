/*
 * A Flow that collects its source through a ValueMappingCollector wrapped around the downstream
 * collector. Every value on its way down passes through that wrapper first.
 */
package app.refresh;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitWrapperFlow implements Flow {
    public final Flow source;

    public EmitWrapperFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        ValueMappingCollector collectorWrapper = new ValueMappingCollector(collector);

        Object result = this.source.collect(collectorWrapper, $completion);

        // A suspension marker must be returned as-is so the caller suspends too. A finished
        // collection always reports Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        else return Unit.INSTANCE;
    }
}
