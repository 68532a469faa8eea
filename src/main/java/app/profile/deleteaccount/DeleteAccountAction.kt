package app.profile.deleteaccount

import ai.melrorex.android.common.network.runScoped
import app.auth4.AnonymousResponseHandler

class DeleteAccountAction(
    private val viewModel: DeleteAccountViewModel
) {
    suspend operator fun invoke() {
        // Deletion takes no input, so Unit is passed. The outcome is handled by
        // AnonymousResponseHandler, not returned.
        runScoped(
            responseHandler = AnonymousResponseHandler(viewModel.deleteAccountUseCase),
            params = Unit
        )
    }
}
