/*
 * Suspends until authenticationStatusUseCase's data flow emits, returning only that first value.
 */
package app.session

import kotlinx.coroutines.flow.first

class AuthenticationStatusRequest(
    val viewModel : StartupViewModel
) {
    suspend fun invoke() = viewModel.authenticationStatusUseCase.getDataFlow().first()
}
