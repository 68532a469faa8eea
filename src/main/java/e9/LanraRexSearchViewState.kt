/*
 * Immutable snapshot of a search screen: optional separators, ayah, surah and juz result lists,
 * and paging flags, starting on page 1 with empty lists.
 */
package e9

import app.quran.listening.domain.common.model.SearchItem as SearchAyahItem
import app.quran.listening.domain.common.model.SearchItem as SearchSurahItem
import app.quran.listening.domain.common.model.SearchJuzItem
import app.quran.listening.domain.common.model.SearchSeparator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * ayahList and surahList share one element type, because both import aliases point at SearchItem,
 * so only the field tells them apart.
 */
data class LanraRexSearchViewState(
    val surahSeparator: SearchSeparator? = null,
    val ayahSeparator: SearchSeparator? = null,
    val ayahList: ImmutableList<SearchAyahItem> = persistentListOf(),
    val surahList: ImmutableList<SearchSurahItem> = persistentListOf(),
    val juzList: ImmutableList<SearchJuzItem> = persistentListOf(),
    val isLastPage: Boolean = false,
    val isLoadMore: Boolean = false,
    val isEmpty: Boolean = false,
    val page: Int = 1
)
