/*
 * Fetches curriculum progress from the repository and converts the response into UserProgress with
 * UserProgressMapper; it is invoked as a function, as UserProgressLoadLambda does for the profile
 * screen.
 */
package app.profile

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import ai.melrorex.android.profile.model.UserProgress
import lambdaadapter.asSuspend
import remote.repository.ProfileRepository

class GetUserProgressUseCase @Inject constructor(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(): ApiResponse<UserProgress> =
        profileRepository.getCurriculumProgressPercent().mapResponse(mapper = UserProgressMapper(null).asSuspend())
}
