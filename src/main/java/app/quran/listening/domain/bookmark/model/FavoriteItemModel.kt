/*
 * Non-null record of a favourite verse: surah name and ayah each with a translation, plus hizb,
 * juz and page.
 */
package app.quran.listening.domain.bookmark.model

data class FavoriteItemModel(
    val surahId: Int,
    val verseId: Int,
    val ayahId: Int,
    val surahName: String,
    val translatedSurahName: String,
    val ayah: String,
    val translatedAyah: String,
    val hizb: Int,
    val juz: Int,
    val page: Int
)
