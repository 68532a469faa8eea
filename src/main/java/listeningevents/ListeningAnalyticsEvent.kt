/*
 * Defines the listening feature's analytics events. Each data class fixes an event name in its
 * constructor and turns its fields into string parameters for AnalyticsEvent.
 */
package listeningevents

import app.analytics.AnalyticsEvent

sealed class ListeningAnalyticsEvent(
    name: String,
    params: Map<String, String> = emptyMap()
) : AnalyticsEvent(name, params) {

    /**
     * The search key word is sent unchanged under key_word.
     */
    data class OpenAyahSearchResult(
        val keyWord: String
    ) : ListeningAnalyticsEvent(
        name = "quran_listening_open_ayah_search_result",
        params = mapOf(
            "key_word" to keyWord
        )
    )

    data class OpenSurahSearchResult(
        val keyWord: String
    ) : ListeningAnalyticsEvent(
        name = "quran_listening_open_surah_search_result",
        params = mapOf(
            "key_word" to keyWord
        )
    )

    /**
     * Sent under the failed_play_ayah event name with both IDs as decimal strings; for example,
     * surahId 3 and ayahId 7 become "3" and "7".
     */
    data class FailedPlaySurah(
        val ayahId: Int,
        val surahId: Int
    ) : ListeningAnalyticsEvent(
        name = "quran_listening_failed_play_ayah",
        params = mapOf(
            "surah_id" to surahId.toString(),
            "ayah_id" to ayahId.toString()
        )
    )

    data class FailedLoadSurah(
        val surahId: Int
    ) : ListeningAnalyticsEvent(
        name = "quran_listening_failed_load_surah",
        params = mapOf(
            "surah_id" to surahId.toString()
        )
    )
}
