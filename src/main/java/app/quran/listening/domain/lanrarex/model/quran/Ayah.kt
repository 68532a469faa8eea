/*
 * Immutable value for one verse: its page, hizb and juz position, two flags, and three text forms.
 */
package app.quran.listening.domain.lanrarex.model.quran

data class Ayah(
    val verseId: Int,
    val ayahNumber: String,
    val page: Int,
    val hizb: Int,
    val juz: Int,
    val sajda: Boolean,
    val isFavorite: Boolean,
    val text: String,
    val translation: String,
    val transliteration: String,
)
