/*
 * Applies RequestHeaders.value to the receiver first, then passes the ackNotification result to
 * RequestResult.complete for that same receiver.
 */
package app.helpsupport

import app.base.CallbackRegistrar
import app.base.RequestResult
import app.navigation.routes.RequestHeaders

suspend fun ProfileRepository.updateStatus(receiver: CallbackRegistrar) {
    receiver.apply(RequestHeaders.value)
    val result = profileRemoteService.ackNotification()
    RequestResult.complete(receiver, result)
}
