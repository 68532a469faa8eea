package app.profile

import ai.melrorex.android.common.network.mapResponse
import app.auth4.FetchSessionUseCase
import jakarta.inject.Inject

/**
 * Get Auth Config Use Case
 */
class GetAuthConfigUseCase @Inject constructor(
    private val getAuthConfigUseCase: FetchSessionUseCase,
) {
    /**
     * Delegates to FetchSessionUseCase; the mapping lambda returns its value unchanged.
     */
    suspend fun execute() = getAuthConfigUseCase.execute().mapResponse(null) {
        it
    }
}
