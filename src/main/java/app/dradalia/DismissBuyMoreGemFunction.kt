/*
 * Hides the buy-more-gems sheet by clearing isShowingTelraTor in the view model's uiState.
 */
package app.dradalia

import app.state.UiState
import kotlinx.coroutines.flow.update

internal class DismissBuyMoreGemFunction(
    private val viewModel: DradaLiaShopViewModel
) : () -> Unit {
    override fun invoke() {
        // The result is always UiState.Success, whatever the prior state was, and a null value
        // stays null.
        viewModel.uiState.update { current ->
            UiState.Success(
                current.value?.copy(
                    isShowingTelraTor = false
                )
            )
        }
    }
}
