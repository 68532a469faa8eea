/*
 * Flow that collects its upstream through a FourthFlowCollector wrapping the downstream collector,
 * so each upstream value passes through that collector first.
 */
package app.flow.collectors;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FourthCollectingFlow implements Flow {
    public final Flow upstream;

    public FourthCollectingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new FourthFlowCollector(collector), continuation);
        // A suspension marker is returned untouched; otherwise collection has finished and Unit is
        // returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
