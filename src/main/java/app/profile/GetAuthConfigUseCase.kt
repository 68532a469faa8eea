package app.profile

import ai.melrorex.android.common.network.mapResponse
import app.auth4.FetchSessionUseCase
import jakarta.inject.Inject
import ai.melrorex.android.domain.authentication.model.AuthConfigModel
import ai.melrorex.android.domain.common.model.PageInfo
import lambdaadapter.asSuspend

/**
 * Get Auth Config Use Case
 */
class GetAuthConfigUseCase @Inject constructor(
    private val getAuthConfigUseCase: FetchSessionUseCase,
) {
    /**
     * The anonymous-profile page of the config, or null.
     */
    suspend fun execute() = getAuthConfigUseCase.execute().mapResponse(null) {
        AnonymousProfilePageFinder(null).asSuspend<AuthConfigModel, PageInfo?>()(it)
    }
}
