/*
 * Flow that wraps a source flow: each collect runs the source through a new FalseOnlyCollector
 * built around the downstream collector.
 */
package listening;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PageFlowMapper implements Flow {
    public final Flow flow;

    public PageFlowMapper(Flow flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.flow.collect(new FalseOnlyCollector(flowCollector), continuation);
        // COROUTINE_SUSPENDED is passed up unchanged; any other result becomes Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
