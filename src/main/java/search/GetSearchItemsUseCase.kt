/*
 * Fetches search results from the repository and turns the loaded DTO list into a persistent list
 * of search items.
 */
package search

import app.quran.listening.core.common.network.mapper
import app.quran.listening.data.search.model.SearchDTO
import app.quran.listening.domain.common.model.SearchItem
import data.repository.SearchRepository
import kotlinx.collections.immutable.PersistentList
import javax.inject.Inject

class GetSearchItemsUseCase @Inject constructor(
    private val repository: SearchRepository,
    @JvmField val mapSearchItemsUseCase: SearchItemMapper
) {
    /**
     * The block casts CollectSearchItems to a suspend function and invokes it on the loaded list.
     */
    suspend fun fetchSearchItems() = repository.loadResults().mapper(null) {
        (CollectSearchItems(this, null) as suspend (List<SearchDTO>?) -> PersistentList<SearchItem>)(it)
    }
}
