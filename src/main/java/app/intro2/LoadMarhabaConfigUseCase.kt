package app.intro2

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.common.model.PageInfo
import app.config2.FetchConfigDataUseCase
import jakarta.inject.Inject

class LoadMarhabaConfigUseCase @Inject constructor(
    private val getMarhabaConfigUseCase: FetchConfigDataUseCase
) {
    suspend fun loadMarhabaConfig(): ApiResponse<PageInfo?> {
        val response = getMarhabaConfigUseCase.fetchConfigData()
        // The result type allows null, so callers must handle a success that carries no page.
        return response.mapResponse(null, WelcomePageFinder(null) as suspend (List<PageInfo>?) -> PageInfo?)
    }
}
