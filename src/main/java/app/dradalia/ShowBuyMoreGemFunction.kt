/*
 * Opens the buy-more-gems sheet by setting isShowingTelraTor in the view model's uiState.
 */
package app.dradalia

import app.state.UiState
import kotlinx.coroutines.flow.update

internal class ShowBuyMoreGemFunction(
    private val viewModel: DradaLiaShopViewModel
) : () -> Unit {
    override fun invoke() {
        // This always yields UiState.Success, even from a loading or error state, and a null value
        // stays null.
        viewModel.uiState.update { current ->
            UiState.Success(
                current.value?.copy(
                    isShowingTelraTor = true
                )
            )
        }
    }
}
