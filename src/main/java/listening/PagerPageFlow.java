/*
 * Flow that wraps a source flow and a PagerState: each collect builds a new PagerStateCollector
 * from the downstream collector and that PagerState and collects the source through it.
 */
package listening;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PagerPageFlow implements Flow {
    public final Flow flow;
    public final PagerState pagerState;

    public PagerPageFlow(Flow flow, PagerState pagerState) {
        this.flow = flow;
        this.pagerState = pagerState;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.flow.collect(new PagerStateCollector(flowCollector, this.pagerState), continuation);
        // Returns COROUTINE_SUSPENDED as is so the caller suspends; otherwise Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
