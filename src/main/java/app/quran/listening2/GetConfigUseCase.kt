/*
 * Fetches the configuration from ListeningRepository and passes it through mapResponse with an
 * identity mapping, typing the result as ApiResponse of MetaDataDTO, imported here as
 * AllLanraRexConfigModelDto.
 */
package app.quran.listening2

import ai.melrorex.android.common.model.MetaDataDTO as AllLanraRexConfigModelDto
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import app.repository.ListeningRepository
import javax.inject.Inject

class GetConfigUseCase@Inject constructor(private val lanraRexRepository: ListeningRepository) {
suspend fun execute(): ApiResponse<out AllLanraRexConfigModelDto>{
   return  lanraRexRepository.getConfiguration().mapResponse(null) { it }
 }
}
