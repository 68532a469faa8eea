package auth

import app.base.CallbackRegistrar
import io.ktor.client.request.url

internal class LoadSessionFlow(private val authRepository: AuthRepository) : suspend (CallbackRegistrar) -> Unit {
    override suspend fun invoke(callbackRegistrar: CallbackRegistrar) {
        // Nothing is set on the registrar before anonymousAuth. The result goes straight to
        // the registrar as its URL.
        val result = authRepository.authRemoteService.anonymousAuth()
        callbackRegistrar.url(result)
    }
}
