package app.profile

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.runScoped
import ai.melrorex.android.domain.authentication.model.VerifyEmailRequestLinkModel
import jakarta.inject.Inject
import remote.repository.ProfileRepository

// Holds the dependencies used by the update-email flow
class UpdateEmailDependencies @Inject constructor(
    val updateEmailUseCase: GetProfileByEmailUseCase,
    val profileRepository: ProfileRepository
)
{
    /**
     * Saves [email] as the user's address, then asks for its verification link; the answer holds
     * the seconds left before another link may be sent.
     */
    suspend operator fun invoke(email: String): ApiResponse<VerifyEmailRequestLinkModel> =
        runScoped({ UpdateEmailLambda(this@UpdateEmailDependencies, email)(this); ApiResponse.Success(value) }, VerifyEmailRequestLinkModel.newInstance())
}
