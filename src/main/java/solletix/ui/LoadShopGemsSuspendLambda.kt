/*
 * Fetches the shop through the view model's gem use case.
 */
package solletix.ui

class LoadShopGemsSuspendLambda(private val viewModel: SolleTixViewModel) {
    suspend fun invoke() = viewModel.getShopGemsUseCase.fetchShop()
}
