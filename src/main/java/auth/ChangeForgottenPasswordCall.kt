@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package auth

import ai.melrorex.android.data.authentication.model.RequestChangeForgottenPasswordDTO
import kotlin.reflect.typeOf
import app.base.CallbackRegistrar
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo

internal class ChangeForgottenPasswordCall(
    private val email: String,
    private val code: String,
    private val newPassword: String,
    private val confirmPassword: String,
    private val authRepository: AuthRepository
) : suspend (CallbackRegistrar) -> Unit {
    override suspend fun invoke(callbackRegistrar: CallbackRegistrar) {
        // The DTO arguments are positional, so their order must stay email, code, newPassword,
        // confirmPassword. The body is set and registered before the method and forgotPassword are set.
        callbackRegistrar.body =
            ai.melrorex.android.data.authentication.model.RequestChangeForgottenPasswordDTO(
                email,
                code,
                newPassword,
                confirmPassword
            )
        // the full body type is optional; a failed lookup leaves it null
        callbackRegistrar.bodyType = TypeInfo(
            RequestChangeForgottenPasswordDTO::class,
            try {
                typeOf<RequestChangeForgottenPasswordDTO>()
            } catch (e: Throwable) {
                // Any Throwable from typeOf still lets registration go ahead, with the class only.
                null
            },
        )
        callbackRegistrar.method = HttpMethod.Post
        val result = authRepository.authRemoteService.forgotPassword()
        callbackRegistrar.url(result)
    }
}
