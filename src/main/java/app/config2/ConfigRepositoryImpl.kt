/*
 * Fetches the app config, stores the base URLs it returns, and maps the rest into the domain model
 * with an update status. The request gets its own URL from getConfigUrl, which reads the same
 * stored base URL that a successful fetch then overwrites. So a new base URL takes effect from the
 * next request on, not the one that delivered it. The tanzil URL is read straight from the stored
 * preferences as a flow.
 */
package app.config2

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.data.config.model.ConfigDTO
import ai.melrorex.android.data.config.model.InAppUpdateUpdateDTO
import ai.melrorex.android.domain.config.model.ConfigModel
import ai.melrorex.android.domain.config.model.InAppUpdateModel
import ai.melrorex.android.domain.config.model.InAppUpdateStatus
import app.api.ApiServiceHolder
import app.api.ConfigApiCall
import app.api.ConfigRequest
import app.config.ConfigPreferencesHolder
import app.network.request.safeApiCall
import ir.evvozo.android.core.preferences.config.model.BaseUrlLocalDTO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Remote calls go through remote.apiHandler. The base URLs live in local.configLocalPreferences.
 */
class ConfigRepositoryImpl @Inject constructor(
    private val remote: ApiServiceHolder,
    private val local: ConfigPreferencesHolder,
) : ConfigRepository {

    /**
     * A successful config replaces the stored base URLs before it is mapped.
     */
    override suspend fun fetch(): ApiResponse<ConfigModel> =
        remote.apiHandler.safeApiCall(ConfigRequest(this), ConfigApiCall)
            .mapResponse(null) { config ->
                config?.baseUrl?.let { urls ->
                    local.configLocalPreferences.saveBaseUrls(
                        BaseUrlLocalDTO(
                            authUrl = urls.auth,
                            coreUrl = urls.core,
                            pellekanUrl = urls.pellekan,
                            tanzilUrl = urls.tanzil,
                            mohasebUrl = urls.mohaseb,
                            logUrl = urls.log,
                        )
                    )
                }
                // Runs even when the body is null, which yields status NONE and empty texts and
                // DSN.
                config.toModel()
            }

    override fun getApiServiceHolder(): ApiServiceHolder = remote

    /**
     * A stored base URL B gives "B/v1/config/". The path is simply appended to whatever is stored.
     */
    override suspend fun getConfigUrl(): String =
        "${local.configLocalPreferences.getBaseUrl()}/v1/config/"

    override fun getTanzilUrl(): Flow<String?> = local.configLocalPreferences.getTanzilUrl()

    /**
     * A forced update wins over an optional one; neither enabled gives NONE.
     */
    private fun ConfigDTO?.toModel(): ConfigModel {
        // takeIf turns an update block that is present but not enabled into null, so it counts as
        // absent.
        val force = this?.forceUpdate?.takeIf { it.enable }
        val optional = this?.optionalUpdate?.takeIf { it.enable }
        // If both are enabled, the forced block's texts are used with status FORCE. If only the
        // optional one is enabled, its texts are used with status OPTIONAL.
        val update = force ?: optional
        val status = when {
            force != null -> InAppUpdateStatus.FORCE
            optional != null -> InAppUpdateStatus.OPTIONAL
            else -> InAppUpdateStatus.NONE
        }
        // The Sentry DSN becomes an empty string when the config has none.
        return ConfigModel(
            inAppUpdateDetails = update.toModel(status),
            sentryDsn = this?.sentry?.dsn.orEmpty(),
        )
    }

    /**
     * With status NONE, update is null, so every text field of the model is empty.
     */
    private fun InAppUpdateUpdateDTO?.toModel(status: InAppUpdateStatus) = InAppUpdateModel(
        status = status,
        description = this?.description.orEmpty(),
        image = this?.image.orEmpty(),
        link = this?.link.orEmpty(),
        title = this?.title.orEmpty(),
    )
}
