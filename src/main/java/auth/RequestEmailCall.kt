package auth

import ai.melrorex.android.data.authentication.model.RequestEmailDTO
import app.base.CallbackRegistrar
import app.navigation.routes.RequestHeaders

class RequestEmailCall(
    private val email: String,
    private val repository: AuthRepository
) {
    suspend operator fun CallbackRegistrar.invoke() {
        body = RequestEmailDTO(email)
        onJson<RequestEmailDTO>()
        headers(RequestHeaders.JSON)
        // Body, serializer and headers are set before complete receives the forgot-password
        // service call.
        complete(repository.authRemoteService.forgotPassword())
    }
}
