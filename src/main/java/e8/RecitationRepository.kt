/*
 * Fetches the reciter list by giving ApiCaller a request aimed at the URL from SettingService, and
 * the shared recitationListResponse mapper that turns the HTTP reply into an ApiResponse.
 */
package e8

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.data.setting.model.RecitationItemDTO
import io.ktor.client.request.url
import network2.ApiCaller
import javax.inject.Inject

/**
 * Remote source of the reciter list, on the listening client.
 */
internal class RecitationRepository @Inject constructor(
    val apiHandler: ApiCaller,
    val settingService: SettingService
) {
    /**
     * The URL is read when the request lambda runs, not when the repository is built.
     */
    suspend fun getRecitationList(): ApiResponse<List<RecitationItemDTO>> = apiHandler.call(
        apiCall = { it.url(settingService.recitations()) },
        responseHandler = recitationListResponse
    )
}
