/*
 * Pairs each emitted Float with the pager's current page at that moment and forwards the pair.
 */
package listening

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

class PagerStateCollector(private val collector: FlowCollector<Pair<Float, Int>>, private val pagerState: PagerState) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        collector.emit(Pair(value, pagerState.currentPage))
    }
}
