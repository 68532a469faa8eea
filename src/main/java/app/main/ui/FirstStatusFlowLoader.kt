/*
 * Suspends until the authentication status flow emits, then returns that first value.
 */
package app.main.ui

import kotlinx.coroutines.flow.first

class FirstStatusFlowLoader(
    private val viewModel: OptionalUpdateViewModel,
) {
    suspend operator fun invoke() = viewModel.getAuthenticationStatusUseCase
        .getDataFlow()
        .first()
}
