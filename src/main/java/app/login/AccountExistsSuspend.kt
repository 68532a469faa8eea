package app.login

/**
 * Calls the Google login use case with the Google token held in the current view state.
 */
suspend fun AccountExistsSuspend(viewModel: LoginViewModel) =
    viewModel.loginWithGoogleUseCase.resendCode(viewModel.state.value.data?.googleToken ?: "")
