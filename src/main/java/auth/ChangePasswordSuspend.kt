package auth

import ai.melrorex.android.data.authentication.model.ChangePasswordBodyDTO
import app.base.CallbackRegistrar
import kotlin.reflect.typeOf

/**
 * Fills the receiver with a POST to change-password; bodyType keeps the class when typeOf throws.
 */
internal suspend fun CallbackRegistrar.changePasswordSuspend(
    oldPassword: String, newPassword: String, authRepository: AuthRepository
) {
    method = RequestMethod.Post
    body = ChangePasswordBodyDTO(
        oldPassword = oldPassword,
        newPassword = newPassword,
    )
    bodyType = ApiResponseType(
        ChangePasswordBodyDTO::class,
        try { typeOf<ChangePasswordBodyDTO>() } catch (e: Throwable) { null }
    )
    url(authRepository.authRemoteService.changePassword())
}
