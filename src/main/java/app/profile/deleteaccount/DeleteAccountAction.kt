package app.profile.deleteaccount

import ai.melrorex.android.common.network.runScoped
import app.auth4.AnonymousResponseHandler
import ai.melrorex.android.common.network.ApiResponse

class DeleteAccountAction(
    private val viewModel: DeleteAccountViewModel
) {
    suspend operator fun invoke(): ApiResponse<Unit> {
        // Deletion takes no input, so Unit is passed. The outcome comes from
        // AnonymousResponseHandler.
        return runScoped(
            AnonymousResponseHandler(viewModel.deleteAccountUseCase),
            Unit
        )
    }
}
