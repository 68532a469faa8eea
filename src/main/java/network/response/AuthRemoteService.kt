package network.response

import app.listening.ListeningTextDefaults
import javax.inject.Inject

/**
 * Builds the bookmark and favourite endpoint URLs on the listening base URL, which ends with a
 * slash (see app/startup/SettingsCombiner.kt).
 */
class AuthRemoteService @Inject constructor() {
    fun bookmarks(): String = "${ListeningTextDefaults.baseUrl}v1/quran/bookmark/"

    fun bookmark(surahId: Int): String = "${bookmarks()}$surahId/"

    fun favorites(): String = "${ListeningTextDefaults.baseUrl}v1/quran/favorite/"

    fun favorite(verseId: Int): String = "${favorites()}$verseId/"
}
