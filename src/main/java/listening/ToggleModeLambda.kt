/*
 * Adds the bookmark for mode when isFav is true and removes it otherwise, returning the use case's
 * result.
 */
package listening

class ToggleModeLambda(val viewModel: LanraRexViewModel, val isFav: Boolean, val mode: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return if (isFav) {
            viewModel.toggleBookmarkUseCase.add.execute(mode)
        } else {
            viewModel.toggleBookmarkUseCase.remove.execute(mode)
        }
    }
}
