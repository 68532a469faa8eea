/*
 * Sends a device log event whose token is the first value from getUseIdUseCase's flow, together
 * with the device id and current zone offset.
 */
package domain.logging

import ai.melrorex.android.common.network.mapResponse
import app.signin.data.LogRepository
import app.auth4.DeleteAccountUseCase as PostUserIdUseCase
import java.time.ZonedDateTime
import jakarta.inject.Inject
import kotlinx.coroutines.flow.first

class SendLogEventUseCase @Inject constructor(
    val logRepository: LogRepository,
    val getUseIdUseCase: PostUserIdUseCase
) {
    /**
     * run makes the mapResponse result the return value of invoke.
     */
    suspend operator fun invoke(deviceId: String) = run {
        // A null first value is replaced by an empty string.
        val userId = getUseIdUseCase().first() ?: ""
        logRepository.sendLogEvent(
            zoneOffset = ZonedDateTime.now().offset,
            deviceId = deviceId,
            token = userId
        ).mapResponse(null) { }
    }
}
