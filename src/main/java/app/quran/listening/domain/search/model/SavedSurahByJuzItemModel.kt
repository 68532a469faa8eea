/*
 * Surah row within a juz; @Keep stops code shrinkers from renaming or removing it.
 */
package app.quran.listening.domain.search.model

import androidx.annotation.Keep

@Keep
data class SavedSurahByJuzItemModel(
  val subtitle: String,
  val title: String,
  val page: String,
  val surahId: Int,
  val verseId: Int
)
