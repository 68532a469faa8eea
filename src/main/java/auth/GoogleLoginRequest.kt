/*
 * Prepares a CallbackRegistrar for Google registration: the held idToken becomes a JSON body with
 * JSON headers, and the remote service's registerWithGoogle call goes to complete.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package auth

import ai.melrorex.android.data.authentication.model.RequestGoogleLoginDTO
import app.base.CallbackRegistrar
import app.navigation.routes.RequestHeaders
import app.base.complete
import io.ktor.client.request.headers
import app.base.onJson

class GoogleLoginRequest (
    private val idToken: String,
    private val repository: AuthRepository
        ) : suspend (CallbackRegistrar) -> Unit {
    override suspend fun invoke(request: CallbackRegistrar) = with(request) {
        body = RequestGoogleLoginDTO(idToken)
        onJson<RequestGoogleLoginDTO>()
        headers(RequestHeaders.JSON)
        // Differs from GoogleLoginCall only in the service method handed over here.
        complete(repository.authRemoteService.registerWithGoogle())
    }
}
