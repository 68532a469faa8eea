package auth

import ai.melrorex.android.data.authentication.model.RequestGoogleLoginDTO
import app.base.CallbackRegistrar
import app.navigation.routes.RequestHeaders

class GoogleLoginRequest (
    private val idToken: String,
    private val repository: AuthRepository
        ) {
    suspend operator fun CallbackRegistrar.invoke(){
        body = RequestGoogleLoginDTO(idToken)
        onJson<RequestGoogleLoginDTO>()
        headers(RequestHeaders.JSON)
        // Sends the same ID-token body as GoogleLoginCall but to registerWithGoogle, not
        // loginWithGoogle.
        complete(repository.authRemoteService.registerWithGoogle())
    }
}
