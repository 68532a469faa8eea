/*
 * Builds Ktor requests for reading a surah, reading progress and posting progress, and runs each
 * through ApiCaller.call. Every reply is decoded by listeningResponse into an ApiResponse. URLs
 * come from ListeningResponseMapper.
 */
package recitationremote

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.data.listening.model.QuranProgressStateDTO
import app.quran.listening.data.listening.model.QuranProgressUpdateDTO
import app.quran.listening.data.listening.model.SurahDTO
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import javax.inject.Inject
import network2.ApiCaller

/**
 * Remote source of the Quran reader, on the listening client.
 */
class LanraRexRemoteDataSource @Inject constructor(
    val apiHandler: ApiCaller,
    val service: ListeningResponseMapper,
) {
    /**
     * A surah with its verses; recitationId picks the reciter of the audio URLs.
     */
    suspend fun getSurahData(surahId: Int, recitationId: Int): ApiResponse<SurahDTO> = apiHandler.call(
        apiCall = {
            it.url(service.surah(surahId))
            it.parameter("recitation_id", recitationId)
        },
        responseHandler = { it.listeningResponse<SurahDTO>() }
    )

    /**
     * No method is set, so Ktor's default GET is used. This shares the progress URL with the POST
     * below.
     */
    suspend fun getQuranProgressState(): ApiResponse<QuranProgressStateDTO> = apiHandler.call(
        apiCall = { it.url(service.progress()) },
        responseHandler = { it.listeningResponse<QuranProgressStateDTO>() }
    )

    /**
     * The body reuses the QuranProgressStateDTO type that the GET returns, while the reply is
     * decoded as QuranProgressUpdateDTO.
     */
    suspend fun postQuranProgressState(surahId: Int, verseId: Int): ApiResponse<QuranProgressUpdateDTO> =
        apiHandler.call(
            apiCall = {
                it.method = HttpMethod.Post
                it.url(service.progress())
                it.setBody(QuranProgressStateDTO(surahId = surahId, verseId = verseId))
            },
            responseHandler = { it.listeningResponse<QuranProgressUpdateDTO>() }
        )
}
