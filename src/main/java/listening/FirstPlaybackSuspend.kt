/*
 * Suspends until the recitation use case's flow emits, then returns that first value.
 */
package listening

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class FirstPlaybackSuspend(private val viewModel: LanraRexViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any =
        viewModel.getRecitationUseCase.execute().first()
}
