/*
 * Applies RequestHeaders.value to the receiver, calls verifyEmail, then passes that result to
 * RequestResult.complete for the same receiver.
 */
package app.helpsupport

import app.base.CallbackRegistrar
import app.base.RequestResult
import app.navigation.routes.RequestHeaders

suspend fun ProfileRepository.signalUpdate(receiver: CallbackRegistrar) {
    receiver.apply(RequestHeaders.value)
    val result = profileRemoteService.verifyEmail()
    RequestResult.complete(receiver, result)
}
