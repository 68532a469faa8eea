package app.quran

import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences
import javax.inject.Inject

class ConfigService @Inject constructor(val configLocalPreferences: ConfigLocalPreferences){
    /** Builds the config endpoint URL from the stored base address. */
    suspend fun fetchConfig(): String {
        // The stored base URL (or the setting); it must lack a trailing slash.
        return "${configLocalPreferences.getBaseUrl()}/v1/config/"
    }
}
