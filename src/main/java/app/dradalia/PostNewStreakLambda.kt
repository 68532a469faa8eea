/*
 * Suspending call that runs the view model's new-streak use case.
 */
package app.dradalia

class PostNewStreakLambda(private val viewModel: DradaLiaShopViewModel) {
    suspend operator fun invoke() = viewModel.postNewStreakUseCase.execute()
}
