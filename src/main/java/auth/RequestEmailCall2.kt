@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package auth

import ai.melrorex.android.data.authentication.model.RequestEmailDTO
import kotlin.reflect.typeOf
import app.base.CallbackRegistrar
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo

internal class RequestEmailCall2(
    private val email: String,
    private val authRepository: AuthRepository
) : suspend (CallbackRegistrar) -> Unit {
    override suspend fun invoke(callbackRegistrar: CallbackRegistrar) {
        // The body is assigned and registered before the method and checkEmail are set.
        callbackRegistrar.body =
            ai.melrorex.android.data.authentication.model.RequestEmailDTO(email)
        // the full body type is optional; a failed lookup leaves it null
        callbackRegistrar.bodyType = TypeInfo(
            RequestEmailDTO::class,
            try {
                typeOf<RequestEmailDTO>()
            } catch (e: Throwable) {
                // Any Throwable yields null, and registration then goes ahead with the class only.
                null
            },
        )

        callbackRegistrar.method = HttpMethod.Post
        val result = authRepository.authRemoteService.checkEmail()
        callbackRegistrar.url(result)

    }
}
