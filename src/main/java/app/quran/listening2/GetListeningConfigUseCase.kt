/*
 * Takes the configuration result from GetConfigUseCase and converts its payload with flat()
 * through mapResponse, yielding an ApiResponse of IntroPageInfo, imported here as
 * ListeningConfigResponseDto.
 */
package app.quran.listening2

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import intropage.IntroPageInfo as ListeningConfigResponseDto
import intropage.flat
import javax.inject.Inject

class GetListeningConfigUseCase@Inject constructor(private val getConfigUseCase: GetConfigUseCase) {
    suspend fun execute (): ApiResponse<out ListeningConfigResponseDto>{
        return getConfigUseCase.execute().mapResponse(null) { it.flat() }
    }
}
