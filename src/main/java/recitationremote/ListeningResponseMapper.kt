package recitationremote

import app.listening.ListeningTextDefaults
import javax.inject.Inject

/**
 * Builds the surah and progress endpoint URLs on the listening base URL.
 */
class ListeningResponseMapper @Inject constructor() {
    fun surah(surahId: Int): String = "${ListeningTextDefaults.baseUrl}v1/quran/surah/$surahId/"

    fun progress(): String = "${ListeningTextDefaults.baseUrl}v1/quran/progress/"
}
