/*
 * A Flow that collects its source through a FilteringCollector wrapped around the downstream
 * collector. Each value the source emits reaches the caller's collector only through that wrapper.
 */
package app.refresh;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectorWrapperFlow implements Flow {
    public final Flow source;

    public CollectorWrapperFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        FilteringCollector collectorWrapper = new FilteringCollector(collector);

        Object result = this.source.collect(collectorWrapper, $completion);

        // COROUTINE_SUSPENDED is handed back unchanged so the suspended collection can resume
        // later. Any completed result is normalised to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        else return Unit.INSTANCE;
    }

}
