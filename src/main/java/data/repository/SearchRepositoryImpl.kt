package data.repository

import app.quran.listening.core.common.network.ApiResponse
import local.LocalDataSource
import remote.SearchRemoteDataSource
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val remote: SearchRemoteDataSource,
    private val local: LocalDataSource,
) : SearchRepository {
    override suspend fun loadResults(): ApiResponse<SearchResultsEntity> {
        val response = remote.loadResults()
        // Only a successful, non-empty result is stored locally.
        if (response is ApiResponse.Success) {
            response.data?.takeIf { it.isNotEmpty() }?.let { local.putSearchResults(it) }
        }
        // The remote response goes back unchanged, so failures and empty results still reach the
        // caller.
        return response
    }
}
