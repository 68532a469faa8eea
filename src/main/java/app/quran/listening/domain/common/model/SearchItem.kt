/*
 * Carries one surah or ayah search hit, with its display text and page held as strings.
 */
package app.quran.listening.domain.common.model

data class SearchItem(
    val verseId: Int,
    val surahId: Int,
    val page: String,
    val title: String,
    val subTitle: String,
    val ayah: String
)
