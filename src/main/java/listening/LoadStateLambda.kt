/*
 * A suspending call that returns the Quran progress state from its use case.
 */
package listening

class LoadStateLambda(val viewModel: LanraRexViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.getQuranProgressStateUseCase.execute()
    }
}
