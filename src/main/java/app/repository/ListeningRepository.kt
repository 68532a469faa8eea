package app.repository

import ai.melrorex.android.common.model.MetaDataDTO
import ai.melrorex.android.common.network.ApiResponse

/**
 * Repository of the listening tab's start: the config pages (the intro sheet) and the flag that
 * the intro was seen. Implemented by [DefaultRepository].
 */
interface ListeningRepository {
    suspend fun checkSeenIntro(): Boolean

    suspend fun setIntroSeen()

    suspend fun getConfiguration(): ApiResponse<MetaDataDTO>
}
