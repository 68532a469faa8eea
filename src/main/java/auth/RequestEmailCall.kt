/*
 * Builds a forgotten-password request on a CallbackRegistrar: the held email becomes a JSON body
 * with JSON headers, and the remote service's forgotPassword call goes to complete.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package auth

import ai.melrorex.android.data.authentication.model.RequestEmailDTO
import app.base.CallbackRegistrar
import app.navigation.routes.RequestHeaders
import app.base.complete
import io.ktor.client.request.headers
import app.base.onJson

class RequestEmailCall(
    private val email: String,
    private val repository: AuthRepository
) : suspend (CallbackRegistrar) -> Unit {
    override suspend fun invoke(request: CallbackRegistrar) = with(request) {
        body = RequestEmailDTO(email)
        // onJson is typed with the same DTO as the body.
        onJson<RequestEmailDTO>()
        headers(RequestHeaders.JSON)
        complete(repository.authRemoteService.forgotPassword())
    }
}
