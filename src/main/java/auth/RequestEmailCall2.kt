package auth

import ai.melrorex.android.data.authentication.model.RequestEmailDTO
import kotlin.reflect.typeOf

private class RequestEmailCall2(
    private val email: String,
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(callbackRegistrar: Mg.d_2) {
        // The body is assigned and registered before b and checkEmail run.
        callbackRegistrar.d =
            ai.melrorex.android.data.authentication.model.RequestEmailDTO(email)
        // the full body type is optional; a failed lookup leaves it null
        compose.ComposeInterop.registerCallback(
            RequestEmailDTO::class,
            try {
                typeOf<RequestEmailDTO>()
            } catch (e: Throwable) {
                // Any Throwable yields null, and registration then goes ahead with the class only.
                null
            },
            callbackRegistrar
        )

        callbackRegistrar.b(Qg.v_2.d)
        val result = authRepository.authRemoteService.checkEmail()
        Mg.f_2.a(callbackRegistrar, result)

    }
}
