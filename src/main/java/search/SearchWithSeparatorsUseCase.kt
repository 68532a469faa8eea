package search

import app.quran.listening.core.common.network.mapper
import data.repository.SearchRepository
import javax.inject.Inject

class SearchWithSeparatorsUseCase @Inject constructor(
    private val repository: SearchRepository,
    private val searchSeparatorFactory: SearchSeparatorFactory,
    private val mapSearchItemsUseCase: SearchItemMapper
) {
    suspend fun searchWithSeparators(query: String) = repository.searchWithSeparators(query).mapper(null) {
        // SearchResultMapper is rebuilt per call with the injected factory and item mapper, and
        // receives the whole result.
        SearchResultMapper(
            searchSeparatorFactory,
            mapSearchItemsUseCase
        ).mapSearchResult(it)
    }


}
