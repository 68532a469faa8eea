/*
 * Runs every profile operation as one HTTP exchange through the remote source's apiHandler. Each
 * public method hands two suspend lambdas to the private call helper. The first configures the
 * HttpRequestBuilder. The second receives the HttpResponse and a String, named url in the lambdas,
 * and produces the ApiResponse. call passes both to safeApiCall, so that function alone decides
 * how a failed exchange is reported.
 */
package remote.repository

import jakarta.inject.Inject
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.common.model.UserActivityStatusDTO
import app.helpsupport.CheckUsernameBodyLambda
import app.helpsupport.CheckUsernameLambda
import app.helpsupport.FetchProfileCopyLambda
import app.helpsupport.FetchProfileLambda
import app.helpsupport.ProfileRepository as RemoteApi
import app.helpsupport.UpdateAvatarLambda
import app.helpsupport.UpdateEmailLambda
import app.helpsupport.UpdateProfileLambda
import app.helpsupport.emitStringResult
import app.helpsupport.fetchFaqs
import app.helpsupport.fetchFollowUs
import app.helpsupport.fetchProfile
import app.helpsupport.fetchStringResponse
import app.helpsupport.fetchTextResponse
import app.helpsupport.fetchUserProgress
import app.helpsupport.loadFaqPage
import app.helpsupport.loadFollowUsPage
import app.helpsupport.loadPrivacyPolicyPage
import app.helpsupport.loadTermsOfServicePage
import app.helpsupport.loadUserProgress
import app.helpsupport.profileRequest
import app.helpsupport.signalUpdate
import app.helpsupport.updateStatus
import app.helpsupport.userActivityStatusRequest
import app.helpsupport.verifyEmailLinkRequest
import app.network.request.safeApiCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import ir.evvozo.android.data.profile.model.CheckUsernameDTO
import ir.evvozo.android.data.profile.model.FaqDTO
import ir.evvozo.android.data.profile.model.FollowUsSocialDTO
import ir.evvozo.android.data.profile.model.ProfileDTO
import ir.evvozo.android.data.profile.model.UserProgressDTO
import ir.evvozo.android.data.profile.model.VerifyEmailRequestLinkDTO

/**
 * The profile repository over the profile remote source ([RemoteApi]).
 */
class RemoteRepositoryImpl @Inject constructor(
    private val remote: RemoteApi,
) : ProfileRepository
{
    // The as cast only checks that the result is an ApiResponse. The ProfileDTO type argument is
    // erased and not checked at runtime.
    override suspend fun getProfile(): ApiResponse<ProfileDTO> =
        call({ emitStringResult(remote) }, { url -> profileRequest(url) as ApiResponse<ProfileDTO> })

    // This method, checkUsername and updateAvatar pass prebuilt lambda objects instead of inline
    // lambdas, and the request object captures the inputs together with remote.
    override suspend fun updateProfile(displayName: String, username: String): ApiResponse<ProfileDTO> =
        call(UpdateProfileLambda(displayName, username, remote), FetchProfileCopyLambda())

    override suspend fun checkUsername(username: String): ApiResponse<CheckUsernameDTO> =
        call(CheckUsernameBodyLambda(username, remote), CheckUsernameLambda())

    override suspend fun updateAvatar(avatar: String): ApiResponse<ProfileDTO> =
        call(UpdateAvatarLambda(avatar, remote), FetchProfileLambda())

    // Inside the response lambda this is the HttpResponse receiver, so fetchProfile gets the
    // response along with the String argument.
    override suspend fun updateEmail(email: String): ApiResponse<ProfileDTO> =
        call(UpdateEmailLambda(email, remote), { url -> fetchProfile(this, url) })

    // The member verifyEmailLinkRequest takes no parameters, so the one-argument call inside the
    // lambda resolves to the imported helper and does not recurse. Here signalUpdate is called on
    // remote with the request builder.
    override suspend fun verifyEmailLinkRequest(): ApiResponse<VerifyEmailRequestLinkDTO> =
        call({ remote.signalUpdate(this) }, { url -> verifyEmailLinkRequest(url) as ApiResponse<VerifyEmailRequestLinkDTO> })

    override suspend fun getUserActivityStatusResponse(): ApiResponse<UserActivityStatusDTO> =
        call({ remote.updateStatus(this) }, { url -> userActivityStatusRequest(url) as ApiResponse<UserActivityStatusDTO> })

    // The result is the whole UserProgressDTO, so callers read any percentage from that object.
    override suspend fun getCurriculumProgressPercent(): ApiResponse<UserProgressDTO> =
        call({ loadUserProgress(remote) }, { url -> fetchUserProgress(this, url) })

    // Because the member loadFaqPage takes no parameters, loadFaqPage(remote) resolves to the
    // imported helper. The same rule applies to loadFollowUsPage below.
    override suspend fun loadFaqPage(): ApiResponse<List<FaqDTO>> =
        call({ loadFaqPage(remote) }, { url -> fetchFaqs(this, url) })

    override suspend fun loadFollowUsPage(): ApiResponse<List<FollowUsSocialDTO>> =
        call({ loadFollowUsPage(remote) }, { url -> fetchFollowUs(this, url) })

    // The privacy policy and terms of service calls differ only in their helpers:
    // fetchStringResponse here and fetchTextResponse below turn the response into the String
    // payload.
    override suspend fun getPrivacyPolicy(): ApiResponse<String> =
        call({ loadPrivacyPolicyPage(remote) }, { url -> fetchStringResponse(this, url) })

    override suspend fun getTermsOfService(): ApiResponse<String> =
        call({ loadTermsOfServicePage(remote) }, { url -> fetchTextResponse(this, url) })

    // Being generic over T, this gives every endpoint one shared path into
    // remote.apiHandler.safeApiCall. Both lambdas are suspend, so they can suspend during that
    // call.
    private suspend fun <T> call(
        request: suspend HttpRequestBuilder.() -> Unit,
        response: suspend HttpResponse.(String) -> ApiResponse<T>,
    ): ApiResponse<T> = remote.apiHandler.safeApiCall(request, response)
}
