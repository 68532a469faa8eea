package app.search

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.data.search.model.SearchDTO
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import network2.ApiCaller
import javax.inject.Inject

/**
 * Remote side of search; gets ApiCaller and SearchService through constructor injection.
 */
class SearchRepository @Inject constructor (
    val apiHandler : ApiCaller,
    val searchService : SearchService
) {
    /**
     * The juz index: one entry per juz with the surahs in it.
     */
    suspend fun loadResults(): ApiResponse<List<SearchDTO>> = apiHandler.call(
        apiCall = { it.url(searchService.juzList()) },
        responseHandler = { it.SearchPagedContinuation() }
    )

    /**
     * The first page of a search: the surah section, then the ayah section.
     */
    suspend fun searchWithSeparators(query: String): ApiResponse<List<SearchDTO>> = apiHandler.call(
        apiCall = {
            it.url(searchService.search())
            it.parameter("query", query)
        },
        responseHandler = { it.SearchListContinuation() }
    )

    /**
     * A further page of the ayah section.
     */
    suspend fun searchByQuery(query: String, pageNumber: Int): ApiResponse<SearchDTO> = apiHandler.call(
        apiCall = {
            it.url(searchService.searchAyah())
            it.parameter("query", query)
            it.parameter("page", pageNumber)
        },
        responseHandler = { it.SearchContinuation() }
    )
}
