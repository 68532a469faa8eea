package local

import app.quran.listening.core.local.room.quran.model.QuranJuzLocalDTO
import app.quran.listening.core.local.room.quran.model.QuranSurahLocalDTO
import app.quran.listening.data.search.model.SearchDTO
import javax.inject.Inject

/**
 * Local side of search: keeps the juz index fetched at start in Room and reads it back.
 */
class LocalDataSource @Inject constructor(
    private val dao: JuzDao,
) {
    /**
     * Replaces the stored index with the given juz list.
     */
    suspend fun putSearchResults(results: List<SearchDTO>) {
        dao.deleteAll()
        dao.insertAll(
            results.map { juz ->
                QuranJuzLocalDTO(
                    title = juz.title,
                    count = juz.pageOrCount,
                    suralList = juz.items?.map { surah ->
                        QuranSurahLocalDTO(
                            subtitle = surah.subtitle,
                            title = surah.title,
                            page = surah.page,
                            surahId = surah.surahId,
                            verseId = surah.verseId
                        )
                    },
                    surahId = juz.surahId,
                    verseId = juz.verseId
                )
            }
        )
    }

    suspend fun getSavedJuzItems(): List<QuranJuzLocalDTO> = dao.getAll()
}
