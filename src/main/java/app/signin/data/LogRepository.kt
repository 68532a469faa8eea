package app.signin.data

import ai.melrorex.android.common.network.ApiResponse
import java.time.ZoneOffset

/**
 * The log service: analytics events and the push token.
 */
interface LogRepository {
    /** POST /v1/event/: [screen] is the event's name, [builder] the user id. */
    suspend fun postLogEvent(
        builder: String,
        screen: String,
        zoneOffset: ZoneOffset,
        params: Map<String, String?>,
    ): ApiResponse<Unit>

    /** POST /v1/user/fcm/: [deviceId] is the push token, [token] the user id. */
    suspend fun sendLogEvent(zoneOffset: ZoneOffset, deviceId: String, token: String): ApiResponse<Unit>
}
