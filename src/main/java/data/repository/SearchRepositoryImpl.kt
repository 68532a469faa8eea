/*
 * Fronts a remote search source with a local store. Search calls pass straight through to the
 * remote source. Loading the result list also writes it locally when the call succeeds with a
 * non-empty list. Saved juz items come only from the local store.
 */
package data.repository

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.core.local.room.quran.model.QuranJuzLocalDTO
import app.quran.listening.data.search.model.SearchDTO
import local.LocalDataSource
import app.search.SearchRepository as SearchRemoteDataSource
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val remote: SearchRemoteDataSource,
    private val local: LocalDataSource,
) : SearchRepository {
    override suspend fun loadResults(): ApiResponse<List<SearchDTO>> {
        val response = remote.loadResults()
        // Only a successful, non-empty result is stored locally.
        if (response is ApiResponse.Success) {
            // A null or empty data list skips the write, so this call leaves the local store
            // unchanged.
            response.data?.takeIf { it.isNotEmpty() }?.let { local.putSearchResults(it) }
        }
        return response
    }

    override suspend fun searchWithSeparators(query: String): ApiResponse<List<SearchDTO>> =
        remote.searchWithSeparators(query)

    override suspend fun searchByQuery(query: String, pageNumber: Int): ApiResponse<SearchDTO> =
        remote.searchByQuery(query, pageNumber)

    override suspend fun getSavedJuzItems(): List<QuranJuzLocalDTO> = local.getSavedJuzItems()
}
