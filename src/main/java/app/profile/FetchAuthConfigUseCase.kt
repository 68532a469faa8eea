package app.profile

import ai.melrorex.android.common.network.mapResponse
import app.auth4.FetchSessionUseCase
import jakarta.inject.Inject
import ai.melrorex.android.domain.authentication.model.AuthConfigModel
import ai.melrorex.android.profile.model.DeleteAccountConfigModel
import lambdaadapter.asSuspend

/**
 * Fetch Auth Config Use Case
 */
class FetchAuthConfigUseCase @Inject constructor(
    private val getAuthConfigUseCase: FetchSessionUseCase,
) {
    /**
     * The delete-account page of the config: its message and the word to confirm with.
     *
     */
    suspend fun execute() = getAuthConfigUseCase.execute().mapResponse(null) {
        DeleteAccountConfigMapper(null).asSuspend<AuthConfigModel, DeleteAccountConfigModel>()(it)
    }
}
