/*
 * Local juz record holding a title, count, nested surahs and a surah and verse position.
 */
package app.quran.listening.core.local.room.quran.model

import androidx.annotation.Keep

@Keep
data class QuranJuzLocalDTO(
    val localId: Int = 0,
    val title: String?,
    val count: String?,
    val suralList: List<QuranSurahLocalDTO>?,
    val surahId: Int?,
    val verseId: Int?
)
