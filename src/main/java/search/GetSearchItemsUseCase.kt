package search

import app.quran.listening.core.common.network.mapper
import data.repository.SearchRepository
import javax.inject.Inject

class GetSearchItemsUseCase @Inject constructor(
    private val repository: SearchRepository,
    private val mapSearchItemsUseCase: SearchItemMapper
) {
    /**
     * Only the response's data list is mapped into search items here.
     */
    suspend fun fetchSearchItems() = repository.loadResults().mapper(null) {
        mapSearchItemsUseCase.mapToSearchItems(it.data)
    }
}
