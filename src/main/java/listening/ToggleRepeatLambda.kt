/*
 * When isFav is true the favorite for mode is deleted, and otherwise it is added; the use case's
 * result is returned.
 */
package listening

class ToggleRepeatLambda(val viewModel: LanraRexViewModel, val isFav: Boolean, val mode: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return if (isFav) {
            viewModel.toggleFavoriteUseCase.deleteFavoriteUseCase.execute(mode)
        } else {
            viewModel.toggleFavoriteUseCase.addFavoriteUseCase.execute(mode)
        }
    }
}
