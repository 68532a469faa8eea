/*
 * Sets a CallbackRegistrar's body to a JSON login payload of the held username and password, adds
 * JSON headers, then hands the remote service's login call to complete.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package auth

import ai.melrorex.android.data.authentication.model.RequestLoginDTO
import app.base.CallbackRegistrar
import app.navigation.routes.RequestHeaders
import app.base.complete
import io.ktor.client.request.headers
import app.base.onJson

class LoginCall(
    private val username: String,
    private val password: String,
    private val repository: AuthRepository
) : suspend (CallbackRegistrar) -> Unit {
    override suspend fun invoke(request: CallbackRegistrar) = with(request) {
        // Credentials are fixed at construction, so each invoke sends the same pair.
        body = RequestLoginDTO(username, password)
        onJson<RequestLoginDTO>()
        headers(RequestHeaders.JSON)
        complete(repository.authRemoteService.login())
    }
}
