/*
 * Selects a page only when the offset is exactly 0 and the page differs from the shared lastPage,
 * so repeated settles on one page are ignored.
 */
package listening

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(private val lastPage: Ref.IntRef, private val viewModel: LanraRexViewModel) : FlowCollector<Pair<Float, Int>> {
    override suspend fun emit(value: Pair<Float, Int>) {
        val (offset, page) = value
        if (offset == 0.0f) {
            if (page != lastPage.element) {
                lastPage.element = page
                viewModel.selectPage(page, -1)
            }
        }
    }
}
