/*
 * Fetches config pages. It takes the API service holder from the repository and builds a
 * ConfigRequest around that same repository. It runs the request through the holder's apiHandler
 * with safeApiCall and MetaDataApiCall, then turns the response into PageInfo models.
 */
package app.config2

import ai.melrorex.android.common.network.mapResponse
import app.api.ConfigRequest
import app.api.MetaDataApiCall
import app.network.request.safeApiCall
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.common.model.PageInfo
import mappers.PageInfoMapper
import jakarta.inject.Inject

class FetchConfigDataUseCase @Inject constructor(
    private val configRepository: ConfigRepository
) {
    suspend fun fetchConfigData() : ApiResponse<List<PageInfo>>{
        val apiServiceHolder = configRepository.getApiServiceHolder()
        // The request reads the config URL from the repository; the product reads the pages.
        val request = ConfigRequest(configRepository)
        val product = MetaDataApiCall
        val data = apiServiceHolder.apiHandler.safeApiCall(request , product)
        // Only the pages of the returned config data are kept, and they are converted through
        // PageInfoMapper.mapPages.
        return data.mapResponse(null, { configData -> PageInfoMapper.mapPages(configData.pages) })
    }
}
