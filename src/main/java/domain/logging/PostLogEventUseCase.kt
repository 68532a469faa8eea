/*
 * Posts a screen log event through LogRepository, sending the first value from getUserIdUseCase's
 * flow, the screen name, its parameters and the current zone offset.
 */
package domain.logging

import app.signin.data.LogRepository
import app.auth4.DeleteAccountUseCase as PostUserIdUseCase
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.first

data class PostLogEventUseCase @Inject constructor(
    val repository: LogRepository,
    val getUserIdUseCase: PostUserIdUseCase
) {
    suspend operator fun invoke(screen: String, params: Map<String, String?>) {
        // first() suspends until the flow emits once, and a null value becomes an empty string.
        val userId = getUserIdUseCase().first() ?: ""

        repository.postLogEvent(
            builder = userId,
            screen = screen,
            zoneOffset = ZonedDateTime.now().offset,
            params = params
        )
    }
}
