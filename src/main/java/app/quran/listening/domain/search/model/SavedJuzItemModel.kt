/*
 * Juz entry with title, count as text, starting surah and verse, and an untyped immutable list.
 */
package app.quran.listening.domain.search.model

import kotlinx.collections.immutable.ImmutableList as c_2

data class SavedJuzItemModel(
  val title: String,
  val count: String,
  val surahId: Int,
  val verseId: Int,
  val suralList: c_2<*>
)
