/*
 * Serves ListeningRepository calls by passing intro state to the local status source and
 * configuration requests to the remote repository.
 */
package app.repository

import ai.melrorex.android.common.model.MetaDataDTO
import ai.melrorex.android.common.network.ApiResponse
import app.listening.LanraRexStatus
import app.quran.LanraRexRepository
import javax.inject.Inject

/**
 * Default implementation of the [ListeningRepository].
 */
class DefaultRepository @Inject constructor(
    val remote: LanraRexRepository,
    val localSource: LanraRexStatus,
) : ListeningRepository {
    /**
     * The answer comes from isListeningEnabled on the local source.
     */
    override suspend fun checkSeenIntro(): Boolean = localSource.isListeningEnabled()

    override suspend fun setIntroSeen() = localSource.setIntroSeen()

    /**
     * The remote response is returned unchanged, whether it is a success or an error.
     */
    override suspend fun getConfiguration(): ApiResponse<MetaDataDTO> = remote.getConfiguration()
}
