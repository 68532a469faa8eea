package app.api

import app.base.CallbackRegistrar
import app.config2.ConfigRepository
import io.ktor.client.request.url

/**
 * GET /v1/config/ at the stored core base URL.
 */
class ConfigRequest(private val configRepository: ConfigRepository) : suspend (CallbackRegistrar) -> Unit {
    override suspend fun invoke(request: CallbackRegistrar) {
        request.url(configRepository.getConfigUrl())
    }
}
