/*
 * Wraps the view model's anonymousTokenUseCase as one suspend call returning execute()'s result.
 */
package app.session

class AnonymousTokenRequest(
    val viewModel : StartupViewModel
) {
    suspend fun invoke() = viewModel.anonymousTokenUseCase.execute()
}
