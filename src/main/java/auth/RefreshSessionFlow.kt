package auth

import app.base.CallbackRegistrar
import io.ktor.client.request.url

internal class RefreshSessionFlow(private val authRepository: AuthRepository) : suspend (CallbackRegistrar) -> Unit {
    override suspend fun invoke(callbackRegistrar: CallbackRegistrar) {
        // Calls getConfig with no registrar setup first. The result goes back as the URL.
        val result = authRepository.authRemoteService.getConfig()
        callbackRegistrar.url(result)
    }
}
