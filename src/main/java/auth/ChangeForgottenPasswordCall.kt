package auth

import ai.melrorex.android.data.authentication.model.RequestChangeForgottenPasswordDTO
import kotlin.reflect.typeOf

private class ChangeForgottenPasswordCall(
    private val email: String,
    private val code: String,
    private val newPassword: String,
    private val confirmPassword: String,
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(callbackRegistrar: Mg.d_2) {
        // The DTO arguments are positional, so their order must stay email, code, newPassword,
        // confirmPassword. The body is set and registered before b and forgotPassword run.
        callbackRegistrar.d =
            ai.melrorex.android.data.authentication.model.RequestChangeForgottenPasswordDTO(
                email,
                code,
                newPassword,
                confirmPassword
            )
        // the full body type is optional; a failed lookup leaves it null
        compose.ComposeInterop.registerCallback(
            RequestChangeForgottenPasswordDTO::class,
            try {
                typeOf<RequestChangeForgottenPasswordDTO>()
            } catch (e: Throwable) {
                // Any Throwable from typeOf still lets registration go ahead, with the class only.
                null
            },
            callbackRegistrar
        )
        callbackRegistrar.b(Qg.v_2.d)
        val result = authRepository.authRemoteService.forgotPassword()
        Mg.f_2.a(callbackRegistrar, result)
    }
}
