/*
 * Holds one page of search results, split into surah, ayah and juz lists, with optional section
 * separators.
 */
package app.quran.listening.domain.common.model

import kotlinx.collections.immutable.ImmutableList as c_2

data class Search(
    val surahSeparator: SearchSeparator?,
    val ayahSeparator: SearchSeparator?,
    val surahs: c_2<SearchItem>,
    val ayahs: c_2<SearchItem>,
    val juzes: c_2<SearchJuzItem>,
    val hasNextPage:Boolean
)
