package app.profile

import ai.melrorex.android.common.network.mapResponse
import app.auth4.FetchSessionUseCase
import jakarta.inject.Inject

/**
 * Get Auth Config State Use Case
 */
class GetAuthConfigStateUseCase @Inject constructor(
    private val getAuthConfigUseCase: FetchSessionUseCase,
) {
    /**
     * Delegates to FetchSessionUseCase; null and an identity lambda go to mapResponse.
     */
    suspend fun execute() = getAuthConfigUseCase.execute().mapResponse(null) {
        it
    }
}
