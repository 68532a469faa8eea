/*
 * Sends log requests through the injected network LogRepository and implements the sign-in
 * LogRepository, which is imported under the alias SignInRepository. Each method wraps its request
 * in apiHandler.safeApiCall. The first lambda issues the call, and the second turns a URL into the
 * response.
 */
package app.signin.data

import ai.melrorex.android.common.network.ApiResponse
import app.network.LogRepository
import app.network.fetchApiResponse
import app.network.fetchApiResponseFallback
import app.network.request.safeApiCall
import app.network.sendLogEvent
import app.network.updateFcmToken
import app.signin.data.LogRepository as SignInRepository
import java.time.ZoneOffset
import javax.inject.Inject

class RemoteSignInRepository @Inject constructor(
    private val remote: LogRepository
): SignInRepository {

    /** Parameters without a value are sent as empty strings. */
    override suspend fun postLogEvent(
        builder: String,
        screen: String,
        zoneOffset: ZoneOffset,
        params: Map<String, String?>,
    ): ApiResponse<Unit> =
        remote.apiHandler.safeApiCall({
            // A null value becomes an empty string, so {"id" to null} is sent as {"id" to ""}.
            sendLogEvent(zoneOffset, screen, builder, params.mapValues { it.value.orEmpty() }, remote)
        }) { url -> fetchApiResponse(url) }

    /**
     * Forwards deviceId and token to updateFcmToken and resolves the URL with
     * fetchApiResponseFallback instead of fetchApiResponse.
     */
    override suspend fun sendLogEvent(zoneOffset: ZoneOffset, deviceId: String, token: String): ApiResponse<Unit> =
        remote.apiHandler.safeApiCall({
            updateFcmToken(zoneOffset, deviceId, token, remote)
        }) { url -> fetchApiResponseFallback(url) }
}
