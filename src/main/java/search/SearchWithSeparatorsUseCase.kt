/*
 * Sends a query through the repository's searchWithSeparators call and maps the returned DTO list
 * into one Search model.
 */
package search

import app.quran.listening.core.common.network.mapper
import app.quran.listening.data.search.model.SearchDTO
import app.quran.listening.domain.common.model.Search
import data.repository.SearchRepository
import javax.inject.Inject

class SearchWithSeparatorsUseCase @Inject constructor(
    private val repository: SearchRepository,
    @JvmField val searchSeparatorFactory: SearchDependencies,
    @JvmField val mapSearchItemsUseCase: SearchItemMapper
) {
    /**
     * SearchResultMapper is cast to a suspend function from a nullable DTO list to Search and
     * invoked on the loaded value.
     */
    suspend fun searchWithSeparators(query: String) = repository.searchWithSeparators(query).mapper(null) {
        (SearchResultMapper(
            this,
            null
        ) as suspend (List<SearchDTO>?) -> Search)(it)
    }


}
