package app.profile.deleteaccount

import ai.melrorex.android.common.network.ApiResponse

class LoadDeleteAccountPageInfoAction(
    private val viewModel: DeleteAccountViewModel
) {
    suspend operator fun invoke(): ApiResponse<String?> {
        // Calls the use case directly and returns its nullable String result unchanged.
        return viewModel.getDeleteAccountPageInfoUseCase()
    }
}
