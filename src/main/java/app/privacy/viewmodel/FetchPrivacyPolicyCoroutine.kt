package app.privacy.viewmodel

// Requests the privacy policy text.
internal suspend fun fetchPrivacyPolicy(
    viewModel: PrivacyPolicyViewModel,
) = viewModel.profileRepositoryUseCase.getPrivacyPolicy()
