package lanrarex.search

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsSink
import lanrarex.search.model.SearchViewState

/**
 * Reports that a surah was opened from a search for [userState]'s query, then opens it.
 */
fun AnalyticsSink.trackSurahSelectionEvent(
    userState: SearchViewState,
    surahNumber: Int,
    listener: (Int) -> Unit,
) {
    track(AnalyticsEvent("quran_search_surah", mapOf("query" to userState.query, "surah_id" to surahNumber.toString())))
    listener(surahNumber)
}

/**
 * Reports that an ayah was opened from a search for [userState]'s query, then opens it.
 */
fun AnalyticsSink.trackAyahSelectionEvent(
    userState: SearchViewState,
    surahNumber: Int,
    ayahNumber: Int,
    listener: (Int, Int) -> Unit,
) {
    track(
        AnalyticsEvent(
            "quran_search_ayah",
            mapOf("query" to userState.query, "surah_id" to surahNumber.toString(), "verse_id" to ayahNumber.toString())
        )
    )
    listener(surahNumber, ayahNumber)
}
