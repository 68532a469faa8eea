/*
 * Calls resetForToday on the view model's streak cache repository and suspends until it returns.
 */
package app.dradalia

class SeenStreakModalLambda(private val viewModel: DradaLiaShopViewModel) {
    suspend operator fun invoke() {
        viewModel.seenStreakModalUseCase.repository.resetForToday()
    }
}
