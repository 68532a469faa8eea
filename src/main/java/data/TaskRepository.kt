package data

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.data.listening.model.QuranProgressStateDTO
import app.quran.listening.data.listening.model.QuranProgressUpdateDTO
import app.quran.listening.data.listening.model.SurahDTO

/**
 * Repository of the Quran reader: a surah's verses with the chosen reciter's audio, and the
 * listening position kept on the server. Implemented by recitationrepo.ListeningRepositoryImpl.
 */
interface TaskRepository {
    suspend fun getSurahData(surahId: Int, recitationId: Int): ApiResponse<SurahDTO>

    suspend fun getQuranProgressState(): ApiResponse<QuranProgressStateDTO>

    suspend fun postQuranProgressState(surahId: Int, verseId: Int): ApiResponse<QuranProgressUpdateDTO>
}
