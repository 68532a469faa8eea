/*
 * Converts the repository's surah response into a domain Surah built from its ayahs, an audio list
 * and surah-level fields. Every nullable field falls back to zero, false or an empty string. As a
 * result, a null surah still yields a Surah with id 0 and empty lists. Ayah numbers are written in
 * Arabic-Indic digits by toArabicNumerals.
 */
package surah

import app.quran.listening.core.common.network.mapper as map

import app.quran.listening.domain.lanrarex.model.quran.Ayah
import app.quran.listening.domain.lanrarex.model.quran.AyahAudios
import app.quran.listening.domain.lanrarex.model.quran.Surah

import app.home.graph.orFalse

import data.TaskRepository

import kotlinx.collections.immutable.toPersistentList

import rennotia.orZero

import javax.inject.Inject

class SurahLoader @Inject constructor(
    private val repository: TaskRepository
) {

    /**
     * A null page is requested as page 0. The mapping lambda receives a surah that may be null and
     * always builds a Surah.
     */
    suspend fun loadSurah(surahId: Int, page: Int?) =
        repository.getSurahData(surahId, page.orZero()).map(null) { surah ->
            val verses = surah?.verses.orEmpty()
            // Builds one Ayah per verse, keeping the response's order.
            val ayahList = verses.map { verse ->
                Ayah(
                    verseId = verse.verseId.orZero(),
                    ayahNumber = verse.ayahId.toArabicNumerals(),
                    page = verse.page.orZero(),
                    hizb = verse.hizb.orZero(),
                    juz = verse.juz.orZero(),
                    sajda = verse.sajda.orFalse(),
                    isFavorite = verse.isFavorite.orFalse(),
                    text = verse.text.orEmpty(),
                    translation = verse.translation.orEmpty(),
                    transliteration = verse.transliteration.orEmpty()
                )
            }.toPersistentList()

            // A present pre-verse comes first, then one entry per verse. So with a pre-verse the
            // audio list is one longer than the ayahs: seven verses give eight audios, and
            // audios[i] belongs to ayahs[i - 1].
            val audioList = buildList {
                surah?.preVerse?.let { preVerse ->
                    add(
                        AyahAudios(
                            id = preVerse.verseId.orZero().toString(), // Convert Int to String
                            streamLink = preVerse.audio.orEmpty() // Access audio directly, handle null
                        )
                    )
                }

                verses.forEach { verse ->
                    add(
                        AyahAudios(
                            id = verse.verseId.orZero().toString(), // Convert Int to String
                            streamLink = verse.audio.orEmpty() // Access audio directly, handle null
                        )
                    )
                }
            }.toPersistentList()


            // The surah's juz, hizb and page come from its first ayah, and are zero when the
            // response has no verse.
            Surah(
                id = surah?.surahId.orZero(),
                nextSurahId = surah?.nextSurah.orZero(),
                juz = ayahList.firstOrNull()?.juz.orZero(),
                hizb = ayahList.firstOrNull()?.hizb.orZero(),
                page = ayahList.firstOrNull()?.page.orZero(),
                arabicName = surah?.nameAr.orEmpty(),
                translatedName = surah?.nameTranslated.orEmpty(),
                header = surah?.header.orEmpty(),
                preVerseText = surah?.preVerse?.text.orEmpty(),
                hasPreVerse = surah?.preVerse != null,
                isBookmarked = surah?.isBookmarked.orFalse(),
                ayahs = ayahList,
                audios = audioList
            )
        }

    // Writes the number with Arabic-Indic digits, "0" when it is missing
    private fun Int?.toArabicNumerals(): String {
        val arabicDigits = arrayOf(
            '\u0660', '\u0661', '\u0662', '\u0663', '\u0664',
            '\u0665', '\u0666', '\u0667', '\u0668', '\u0669'
        )
        val number = this?.toString() ?: "0"
        val builder = StringBuilder()
        for (char in number) {
            if (Character.isDigit(char)) {
                // Int.toString yields only ASCII digits, so parsing one always gives an index from
                // 0 to 9 into arabicDigits.
                builder.append(arabicDigits[char.toString().toInt()])
            } else {
                builder.append(char)
            }
        }
        return builder.toString()
    }

}
