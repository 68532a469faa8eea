package auth

import ai.melrorex.android.data.authentication.model.RequestLoginDTO
import app.base.CallbackRegistrar
import app.navigation.routes.RequestHeaders

class LoginCall(
    private val username: String,
    private val password: String,
    private val repository: AuthRepository
) {
    suspend operator fun CallbackRegistrar.invoke() {
        body = RequestLoginDTO(username, password)
        onJson<RequestLoginDTO>()
        headers(RequestHeaders.JSON)
        // Credentials go in the JSON body, configured before complete receives the login service
        // call.
        complete(repository.authRemoteService.login())
    }
}
