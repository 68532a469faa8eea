package app.quran

import app.config.ConfigLocalPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ConfigService @Inject constructor(val configLocalPreferences: ConfigLocalPreferences){
    /** Builds the config endpoint URL from the stored base address. */
    suspend fun fetchConfig(): String {
        // Suspends until the first stored base URL; it must lack a trailing slash.
        return "${configLocalPreferences.getBaseUrl().first()}/v1/config/"
    }
}
