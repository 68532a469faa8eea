/*
 * Runs a paged search for a query and maps the repository response into a MoreSearch result.
 */
package search

import app.quran.listening.core.common.network.mapper
import app.quran.listening.data.search.model.SearchDTO
import app.quran.listening.domain.search.model.MoreSearch
import data.repository.SearchRepository
import javax.inject.Inject

class SearchPagedUseCase @Inject constructor(
    private val repository: SearchRepository,
    @JvmField val mapSearchItemsUseCase: SearchItemMapper
) {
    /**
     * pageNumber goes to the repository unchanged, and MoreSearchMapper, cast to a suspend
     * function, is invoked on the single SearchDTO.
     */
    suspend fun searchByQuery(query: String, pageNumber: Int) =
        repository.searchByQuery(query, pageNumber).mapper(null) {
            (MoreSearchMapper(this, null) as suspend (SearchDTO?) -> MoreSearch)(it)
        }

}
