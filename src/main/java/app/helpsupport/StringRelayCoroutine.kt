/*
 * Passes the updateProfile result to RequestResult.complete without applying RequestHeaders.value
 * to the receiver first.
 */
package app.helpsupport

import app.base.CallbackRegistrar
import app.base.RequestResult

suspend fun ProfileRepository.relayString(receiver: CallbackRegistrar) {
    val result = profileRemoteService.updateProfile()
    RequestResult.complete(receiver, result)
}
