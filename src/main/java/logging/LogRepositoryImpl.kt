package logging

import ai.melrorex.android.common.network.ApiResponse
import app.network.fetchApiResponse
import app.network.fetchApiResponseFallback
import app.network.request.safeApiCall
import app.network.sendLogEvent
import app.network.updateFcmToken
import app.signin.data.LogRepository
import java.time.ZoneOffset
import javax.inject.Inject

class LogRepositoryImpl @Inject constructor(
    private val remote: app.network.LogRepository,
) : LogRepository {

    /** Parameters without a value are sent as empty strings. */
    override suspend fun postLogEvent(
        builder: String,
        screen: String,
        zoneOffset: ZoneOffset,
        params: Map<String, String?>,
    ): ApiResponse<Unit> =
        remote.apiHandler.safeApiCall({
            sendLogEvent(zoneOffset, screen, builder, params.mapValues { it.value.orEmpty() }, remote)
        }) { url -> fetchApiResponse(url) }

    override suspend fun sendLogEvent(zoneOffset: ZoneOffset, deviceId: String, token: String): ApiResponse<Unit> =
        remote.apiHandler.safeApiCall({
            updateFcmToken(zoneOffset, deviceId, token, remote)
        }) { url -> fetchApiResponseFallback(url) }
}
