package searchquery

import javax.inject.Inject
import search.GetSavedJuzItemsUseCase
import search.SearchPagedUseCase
import search.SearchWithSeparatorsUseCase

/**
 * Bundles the search screen's use cases: the first page of a search, its further pages, and the
 * juz index kept in Room.
 */
class PageRepository @Inject constructor(
    val getSearchResultUseCase: SearchWithSeparatorsUseCase,
    val getMoreSearchResultUseCase: SearchPagedUseCase,
    val getSavedJuzListUseCase: GetSavedJuzItemsUseCase,
)
