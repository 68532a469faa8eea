package app.profile

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.profile.model.ProfileModel

internal class ProfileUpdateLambda(
    private val networkResult: ApiResponseScope,
    private val dependencies: UpdateEmailDependencies
) {
    /**
     * Used by UpdateEmailLambda as the mapper of the email update result, this requests a
     * verification email link.
     */
    suspend operator fun invoke(profile: ProfileModel): ApiResponse {
        return networkResult.map(
            dependencies.profileRepository.verifyEmailLinkRequest(),
            requestMapper = VerifyEmailRequestLinkUpdater(networkResult)
        )
    }
}
