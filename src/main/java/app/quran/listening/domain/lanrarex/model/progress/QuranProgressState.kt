/*
 * Pairs a surah id with a verse id as two plain integers.
 */
package app.quran.listening.domain.lanrarex.model.progress

data class QuranProgressState(
    val surahId: Int,
    val verseId: Int
)
