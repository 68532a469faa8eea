/*
 * Local surah entry with subtitle, title, page, surah and verse ids, all nullable.
 */
package app.quran.listening.core.local.room.quran.model

import androidx.annotation.Keep

@Keep
data class QuranSurahLocalDTO(
    val subtitle: String?,
    val title: String?,
    val page: String?,
    val surahId: Int?,
    val verseId: Int?
)
