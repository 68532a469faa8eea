package app.quran

import app.network.request.NetworkRequestExecutor
import javax.inject.Inject

/**
 * Fields stay public so the configCollectLambda extension can reach lanraRexService.
 */
class LanraRexRepository
@Inject constructor(
    val apiHandler: NetworkRequestExecutor,
    val lanraRexService: ConfigService
)
