package app.config2

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.config.model.ConfigModel
import app.api.ApiServiceHolder
import kotlinx.coroutines.flow.Flow

/**
 * The app's config from GET /v1/config/: update notices, the Sentry DSN, and the base URLs of
 * the backend's services, which it stores for every later request.
 */
interface ConfigRepository {
    suspend fun fetch(): ApiResponse<ConfigModel>

    fun getApiServiceHolder(): ApiServiceHolder

    suspend fun getConfigUrl(): String

    fun getTanzilUrl(): Flow<String?>
}
