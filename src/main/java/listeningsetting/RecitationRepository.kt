package listeningsetting

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.data.setting.model.RecitationItemDTO
import kotlinx.coroutines.flow.Flow

/**
 * Reciters of the listening tab: the list offered by the server and the chosen one, kept locally.
 */
interface RecitationRepository {
    fun getRecitationId(): Flow<Int>

    suspend fun saveRecitationId(recitationId: Int)

    suspend fun getRecitationList(): ApiResponse<List<RecitationItemDTO>>
}
