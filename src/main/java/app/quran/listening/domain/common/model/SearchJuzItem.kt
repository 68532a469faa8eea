/*
 * Describes one juz search result together with the surah entries grouped under it.
 */
package app.quran.listening.domain.common.model

import kotlinx.collections.immutable.ImmutableList as c_2
import app.quran.listening.domain.search.model.SavedSurahByJuzItemModel as SearchSurah

/**
 * count is stored as text, and suralList uses the c_2 alias of kotlinx ImmutableList.
 */
data class SearchJuzItem(
    val title: String,
    val count: String,
    val verseId: Int,
    val surahId: Int,
    val suralList: c_2<SearchSurah>
)
