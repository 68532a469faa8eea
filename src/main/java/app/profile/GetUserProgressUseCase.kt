package app.profile

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import jakarta.inject.Inject
import remote.repository.ProfileRepository

/**
 * Fetches the curriculum progress percent and maps it with UserProgressMapper into an ApiResponse.
 */
class GetUserProgressUseCase @Inject constructor(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(): ApiResponse =
        profileRepository.getCurriculumProgressPercent().mapResponse(initMapper = UserProgressMapper())
}
