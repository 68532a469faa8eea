/*
 * Non-null domain record of a bookmarked surah position; the date is held as text.
 */
package app.quran.listening.domain.bookmark.model

data class BookmarkItemModel(
    val surahId: Int,
    val surahName: String,
    val translatedSurahName: String,
    val hizb: Int,
    val juz: Int,
    val page: Int,
    val date: String
)
