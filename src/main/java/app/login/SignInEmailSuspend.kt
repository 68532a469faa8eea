package app.login

/**
 * Signs in with the email and password held in the current view state.
 */
suspend fun SignInEmailSuspend(viewModel: LoginViewModel) = viewModel.loginUseCase.signIn(
    viewModel.state.value.data?.email ?: "",
    viewModel.state.value.data?.password ?: "",
)
