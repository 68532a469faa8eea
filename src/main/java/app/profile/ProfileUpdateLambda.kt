/*
 * Second step of the update-email flow: requests a verification link and maps it with
 * VerifyEmailRequestLinkUpdater bound to the same response scope.
 */
package app.profile

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.profile.model.ProfileModel
import ai.melrorex.android.common.network.map
import ai.melrorex.android.domain.authentication.model.VerifyEmailRequestLinkModel
import lambdaadapter.asSuspend

internal class ProfileUpdateLambda(
    private val networkResult: ApiResponseScope<VerifyEmailRequestLinkModel>,
    private val dependencies: UpdateEmailDependencies
) {
    /**
     * UpdateEmailLambda hands this method to map as the step after the email update.
     */
    suspend operator fun invoke(profile: ProfileModel): ApiResponse<Unit> {
        return networkResult.map(
            dependencies.profileRepository.verifyEmailLinkRequest(),
            null, VerifyEmailRequestLinkUpdater(networkResult, null).asSuspend()
        )
    }
}
