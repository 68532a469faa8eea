package remote.repository

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.common.model.UserActivityStatusDTO
import ir.evvozo.android.data.profile.model.CheckUsernameDTO
import ir.evvozo.android.data.profile.model.FaqDTO
import ir.evvozo.android.data.profile.model.FollowUsSocialDTO
import ir.evvozo.android.data.profile.model.ProfileDTO
import ir.evvozo.android.data.profile.model.UserProgressDTO
import ir.evvozo.android.data.profile.model.VerifyEmailRequestLinkDTO

/**
 * The signed-in user's profile and the help pages, from the backend.
 */
interface ProfileRepository {
    /** GET /v1/user/profile/. */
    suspend fun getProfile(): ApiResponse<ProfileDTO>

    /** PUT /v1/user/profile/ with the display name and username. */
    suspend fun updateProfile(displayName: String, username: String): ApiResponse<ProfileDTO>

    /** POST /v1/user/check-username/: whether the username is free. */
    suspend fun checkUsername(username: String): ApiResponse<CheckUsernameDTO>

    /** PUT /v1/user/profile/ with the chosen avatar. */
    suspend fun updateAvatar(avatar: String): ApiResponse<ProfileDTO>

    /** PUT /v1/user/profile/ with a new e-mail address. */
    suspend fun updateEmail(email: String): ApiResponse<ProfileDTO>

    /** POST /v1/auth/verify-email/: sends the verification link to the user's e-mail. */
    suspend fun verifyEmailLinkRequest(): ApiResponse<VerifyEmailRequestLinkDTO>

    /** POST /v1/user/notification/ack/: marks the profile notification read. */
    suspend fun getUserActivityStatusResponse(): ApiResponse<UserActivityStatusDTO>

    /** GET /v1/stats/get-user-stats/: lessons and learning time. */
    suspend fun getCurriculumProgressPercent(): ApiResponse<UserProgressDTO>

    /** GET /v1/help-and-support/faq/. */
    suspend fun loadFaqPage(): ApiResponse<List<FaqDTO>>

    /** GET /v1/help-and-support/follow-us/. */
    suspend fun loadFollowUsPage(): ApiResponse<List<FollowUsSocialDTO>>

    /** GET /v1/help-and-support/privacy-policy/: the page's HTML. */
    suspend fun getPrivacyPolicy(): ApiResponse<String>

    /** GET /v1/help-and-support/terms-of-service/: the page's HTML. */
    suspend fun getTermsOfService(): ApiResponse<String>
}
