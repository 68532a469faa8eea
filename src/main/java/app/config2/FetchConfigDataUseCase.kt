package app.config2

import ai.melrorex.android.common.network.mapResponse
import app.api.ConfigRequest
import app.api.MetaDataApiCall
import app.coroutine.ConfigRepository
import jakarta.inject.Inject

class FetchConfigDataUseCase @Inject constructor(
    private val configRepository: ConfigRepository
) {
    suspend fun fetchConfigData() : Any?{
        val apiServiceHolder = configRepository.getApiServiceHolder()
        // Request and product are both built with null arguments here.
        val request = ConfigRequest(null)
        val product = MetaDataApiCall(null)
        // Goes through the repository's api handler directly instead of its fetch call.
        val data = apiServiceHolder.getApiHandler().request(request , product)
        return data.mapResponse(null, { configData -> configData })
    }
}
