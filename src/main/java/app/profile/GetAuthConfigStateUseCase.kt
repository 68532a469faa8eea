package app.profile

import ai.melrorex.android.common.network.mapResponse
import app.auth4.FetchSessionUseCase
import jakarta.inject.Inject
import ai.melrorex.android.domain.common.model.PageType

/**
 * Get Auth Config State Use Case
 */
class GetAuthConfigStateUseCase @Inject constructor(
    private val getAuthConfigUseCase: FetchSessionUseCase,
) {
    /**
     * The invite-friend page of the config, or null.
     */
    suspend fun execute() = getAuthConfigUseCase.execute().mapResponse(null) {
        it.pages.firstOrNull { page -> page.type == PageType.INVITE_FRIEND }
    }
}
