/*
 * Feeds each network state emission to a BooleanStateCollector, suspending until the flow ends or
 * its scope is cancelled.
 */
package listening

import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda(val viewModel: LanraRexViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.networkStatusHelper.networkState.collect(BooleanStateCollector(viewModel))
    }
}
