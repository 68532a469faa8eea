package e8

import app.listening.ListeningTextDefaults
import javax.inject.Inject

/**
 * Builds the recitation endpoint URL on the listening base URL.
 */
class SettingService @Inject constructor() {
    fun recitations(): String = "${ListeningTextDefaults.baseUrl}v1/quran/recitation/"
}
