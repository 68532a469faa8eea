/*
 * Configures a CallbackRegistrar as a POST to the register URL, with a RequestRegisterDTO built
 * from the four form fields; the file opt-in permits Ktor members marked InternalAPI.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package auth

import ai.melrorex.android.data.authentication.model.RequestRegisterDTO
import app.base.CallbackRegistrar
import kotlin.reflect.typeOf
import io.ktor.client.request.url
import io.ktor.http.HttpMethod as RequestMethod
import io.ktor.util.reflect.TypeInfo as ApiResponseType

internal suspend fun CallbackRegistrar.registerRequestSuspend(
    displayName: String,
    email: String,
    passwordVerify: String,
    password: String,
    authRepository: AuthRepository
) {
    // passwordVerify and password go into the body as given; they are not compared here.
    body = RequestRegisterDTO(
        displayName = displayName,
        email = email,
        passwordVerify = passwordVerify,
        password = password
    )
    bodyType = ApiResponseType(
        RequestRegisterDTO::class,
        try { typeOf<RequestRegisterDTO>() } catch (e: Throwable) { null }
    )
    method = RequestMethod.Post
    url(authRepository.authRemoteService.register())
}
