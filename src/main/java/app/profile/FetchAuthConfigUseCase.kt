package app.profile

import ai.melrorex.android.common.network.mapResponse
import app.auth4.FetchSessionUseCase
import jakarta.inject.Inject

/**
 * Fetch Auth Config Use Case
 */
class FetchAuthConfigUseCase @Inject constructor(
    private val getAuthConfigUseCase: FetchSessionUseCase,
) {
    /**
     * Delegates to FetchSessionUseCase with no arguments; the identity lambda leaves the result
     * unchanged.
     */
    suspend fun execute() = getAuthConfigUseCase.execute().mapResponse(null) {
        it
    }
}
