@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package auth

import app.base.CallbackRegistrar
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo

internal class ClearCacheFlow(private val authRepository: AuthRepository) : suspend (CallbackRegistrar) -> Unit {
    override suspend fun invoke(callbackRegistrar: CallbackRegistrar) {
        // Ordered before logout, the same as the other flows that set the method first.
        callbackRegistrar.method = HttpMethod.Post
        val result = authRepository.authRemoteService.logout()
        callbackRegistrar.url(result)
    }
}
