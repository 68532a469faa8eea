package app.profile

import ai.melrorex.android.common.network.ApiResponseScope

internal class UpdateEmailLambda(
    private val dependencies: UpdateEmailDependencies,
    private val emailAddress: String
) {
    /**
     * Starts the email update and passes ProfileUpdateLambda as its mapper, chaining the
     * verification-link request.
     */
    suspend operator fun invoke(networkResult: ApiResponseScope) {
        networkResult.map(
            dependencies.updateEmailUseCase(emailAddress),
            requestMapper = ProfileUpdateLambda(networkResult, dependencies)::invoke
        )
    }
}
