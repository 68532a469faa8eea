package app.profile.deleteaccount

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.profile.model.DeleteAccountConfigModel

class LoadDeleteAccountPageInfoAction(
    private val viewModel: DeleteAccountViewModel
) {
    suspend operator fun invoke(): ApiResponse<DeleteAccountConfigModel> {
        // Calls the use case directly and returns its result unchanged.
        return viewModel.getDeleteAccountPageInfoUseCase.execute()
    }
}
