/*
 * Fetches the user's activity status and reduces a successful response to its count, which
 * StartLessonUseCase uses as energy.
 */
package app.lesson

import ai.melrorex.android.common.network.mapResponse
import app.userstate.ActivityStatusFetcher
import javax.inject.Inject

data class GetUserEnergyUseCase @Inject constructor(
    private val getUserActivityEnergyUseCase: ActivityStatusFetcher
) {
    suspend operator fun invoke() = getUserActivityEnergyUseCase.fetch().mapResponse { it.count }
}
