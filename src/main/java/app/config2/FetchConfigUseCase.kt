/*
 * Returns the repository's fetched ConfigModel through mapResponse with an identity transform, so
 * the response keeps its ConfigModel type.
 */
package app.config2

import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.config.model.ConfigModel
import jakarta.inject.Inject

class FetchConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository
) {
     suspend fun fetchConfig() : ApiResponse<ConfigModel>{
       return configRepository.fetch().mapResponse(null, { data -> data })
    }
}
