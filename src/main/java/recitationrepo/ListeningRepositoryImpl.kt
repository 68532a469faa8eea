/*
 * Each TaskRepository method forwards its arguments unchanged to LanraRexRemoteDataSource and
 * returns that source's ApiResponse as is, with no mapping.
 */
package recitationrepo

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.data.listening.model.QuranProgressStateDTO
import app.quran.listening.data.listening.model.QuranProgressUpdateDTO
import app.quran.listening.data.listening.model.SurahDTO
import data.TaskRepository
import javax.inject.Inject
import recitationremote.LanraRexRemoteDataSource

/**
 * [TaskRepository] over the remote source; nothing of the reader is kept locally.
 */
class ListeningRepositoryImpl @Inject constructor(
    private val remote: LanraRexRemoteDataSource,
) : TaskRepository {
    /**
     * recitationId passes straight through and becomes the recitation_id query parameter of the
     * surah request.
     */
    override suspend fun getSurahData(surahId: Int, recitationId: Int): ApiResponse<SurahDTO> =
        remote.getSurahData(surahId, recitationId)

    override suspend fun getQuranProgressState(): ApiResponse<QuranProgressStateDTO> =
        remote.getQuranProgressState()

    override suspend fun postQuranProgressState(surahId: Int, verseId: Int): ApiResponse<QuranProgressUpdateDTO> =
        remote.postQuranProgressState(surahId, verseId)
}
