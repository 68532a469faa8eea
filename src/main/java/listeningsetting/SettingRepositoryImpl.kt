/*
 * Implements RecitationRepository by delegation. The chosen recitation id is read from and written
 * to SettingLocalSource, and the reciter list comes from the remote source's getRecitationList.
 * Nothing is cached or mapped here.
 */
package listeningsetting

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.data.setting.model.RecitationItemDTO
import e8.RecitationRepository as SettingRemoteSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import listeningsettinglocal.SettingLocalSource

/**
 * [RecitationRepository] over the listening settings store and the recitation endpoint.
 */
internal class SettingRepositoryImpl @Inject constructor(
    private val local: SettingLocalSource,
    private val remote: SettingRemoteSource,
) : RecitationRepository {
    /**
     * A reciter never chosen arrives as 0, through orZero in the local source.
     */
    override fun getRecitationId(): Flow<Int> = local.getRecitationId()

    override suspend fun saveRecitationId(recitationId: Int) = local.saveRecitationId(recitationId)

    override suspend fun getRecitationList(): ApiResponse<List<RecitationItemDTO>> = remote.getRecitationList()
}
