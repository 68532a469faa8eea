/*
 * Sets the registrar's HTTP method to POST, then takes the value from the auth remote service's
 * deleteAccount and installs it as the request URL.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package auth

import app.base.CallbackRegistrar
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo

internal class ClearSessionFlow(private val authRepository: AuthRepository) : suspend (CallbackRegistrar) -> Unit {
    override suspend fun invoke(callbackRegistrar: CallbackRegistrar) {
        callbackRegistrar.method = HttpMethod.Post
        val result = authRepository.authRemoteService.deleteAccount()
        callbackRegistrar.url(result)
    }
}
