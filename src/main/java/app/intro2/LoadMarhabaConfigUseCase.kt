package app.intro2

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import app.config2.FetchConfigDataUseCase
import jakarta.inject.Inject

class LoadMarhabaConfigUseCase @Inject constructor(
    private val getMarhabaConfigUseCase: FetchConfigDataUseCase
) {
    suspend fun loadMarhabaConfig(): ApiResponse<String?> {
        val response = getMarhabaConfigUseCase.fetchConfigData()
        // The result type allows null, so callers must handle a success that carries no string.
        return response.mapResponse(null, WelcomePageFinder())
    }
}
