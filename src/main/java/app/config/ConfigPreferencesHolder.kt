/*
 * Holds the injected ConfigLocalPreferences and exposes it as a public property.
 */
package app.config

import javax.inject.Inject
import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences

class ConfigPreferencesHolder @Inject constructor(
    val configLocalPreferences: ConfigLocalPreferences,
)
