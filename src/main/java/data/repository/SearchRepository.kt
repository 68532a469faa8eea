package data.repository

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.core.local.room.quran.model.QuranJuzLocalDTO
import app.quran.listening.data.search.model.SearchDTO

/**
 * Search of the listening tab: the juz index (fetched at start and kept in Room), the search with
 * its surah and ayah sections, and further pages of ayah hits.
 */
interface SearchRepository {
    suspend fun loadResults(): ApiResponse<List<SearchDTO>>

    suspend fun searchWithSeparators(query: String): ApiResponse<List<SearchDTO>>

    suspend fun searchByQuery(query: String, pageNumber: Int): ApiResponse<SearchDTO>

    suspend fun getSavedJuzItems(): List<QuranJuzLocalDTO>
}
