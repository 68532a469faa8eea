package auth

import ai.melrorex.android.data.authentication.model.RequestRegisterDTO
import app.base.CallbackRegistrar
import kotlin.reflect.typeOf

/**
 * Fills the receiver with a POST to the register endpoint; bodyType keeps the class when typeOf
 * throws.
 */
internal suspend fun CallbackRegistrar.registerRequestSuspend(
    username: String,
    email: String,
    phone: String,
    password: String,
    authRepository: AuthRepository
) {
    body = RequestRegisterDTO(
        username = username,
        email = email,
        phone = phone,
        password = password
    )
    bodyType = ApiResponseType(
        RequestRegisterDTO::class,
        try { typeOf<RequestRegisterDTO>() } catch (e: Throwable) { null }
    )
    method = RequestMethod.Post
    url(authRepository.authRemoteService.register())
}
