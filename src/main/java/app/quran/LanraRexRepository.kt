package app.quran

import ai.melrorex.android.common.model.MetaDataDTO
import ai.melrorex.android.common.network.ApiResponse
import app.network.request.NetworkRequestExecutor
import app.network.request.safeApiCall
import javax.inject.Inject

/**
 * Fields stay public so the configCollectLambda extension can reach lanraRexService.
 */
class LanraRexRepository
@Inject constructor(
    val apiHandler: NetworkRequestExecutor,
    val lanraRexService: ConfigService
) {
    /**
     * GET of the config pages; the listening intro sheet is built from them.
     */
    suspend fun getConfiguration(): ApiResponse<MetaDataDTO> =
        apiHandler.safeApiCall(configCollectLambda(), apiCallLambda)
}
