package auth

import ai.melrorex.android.data.authentication.model.RequestGoogleLoginDTO
import app.base.CallbackRegistrar
import app.navigation.routes.RequestHeaders

class GoogleLoginCall (
    private val idToken: String,
    private val repository: AuthRepository
        ) {
    suspend operator fun CallbackRegistrar.invoke(){
        body = RequestGoogleLoginDTO(idToken)
        onJson<RequestGoogleLoginDTO>()
        headers(RequestHeaders.JSON)
        // Same body as GoogleLoginRequest, but completes with loginWithGoogle rather than
        // registerWithGoogle.
        complete(repository.authRemoteService.loginWithGoogle())
    }
}
