/*
 * Fills a CallbackRegistrar with a JSON Google login body built from the held idToken and with
 * JSON headers, then passes the remote service's loginWithGoogle call to complete.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package auth

import ai.melrorex.android.data.authentication.model.RequestGoogleLoginDTO
import app.base.CallbackRegistrar
import app.navigation.routes.RequestHeaders
import app.base.complete
import io.ktor.client.request.headers
import app.base.onJson

class GoogleLoginCall (
    private val idToken: String,
    private val repository: AuthRepository
        ) : suspend (CallbackRegistrar) -> Unit {
    override suspend fun invoke(request: CallbackRegistrar) = with(request) {
        body = RequestGoogleLoginDTO(idToken)
        onJson<RequestGoogleLoginDTO>()
        headers(RequestHeaders.JSON)
        // Body, JSON marker and headers are all set before this step.
        complete(repository.authRemoteService.loginWithGoogle())
    }
}
