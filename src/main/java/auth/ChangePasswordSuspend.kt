/*
 * Configures a CallbackRegistrar as a POST to the change-password URL, with both passwords in a
 * ChangePasswordBodyDTO body. The file opt-in permits Ktor members marked InternalAPI.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package auth

import ai.melrorex.android.data.authentication.model.ChangePasswordBodyDTO
import app.base.CallbackRegistrar
import kotlin.reflect.typeOf
import io.ktor.client.request.url
import io.ktor.http.HttpMethod as RequestMethod
import io.ktor.util.reflect.TypeInfo as ApiResponseType

internal suspend fun CallbackRegistrar.changePasswordSuspend(
    oldPassword: String, newPassword: String, authRepository: AuthRepository
) {
    method = RequestMethod.Post
    body = ChangePasswordBodyDTO(
        oldPassword = oldPassword,
        newPassword = newPassword,
    )
    // Pairs the class with its full type; if typeOf throws, only the class is given.
    bodyType = ApiResponseType(
        ChangePasswordBodyDTO::class,
        try { typeOf<ChangePasswordBodyDTO>() } catch (e: Throwable) { null }
    )
    url(authRepository.authRemoteService.changePassword())
}
