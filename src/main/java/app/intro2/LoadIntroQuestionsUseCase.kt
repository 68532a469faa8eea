/*
 * Fetches the intro questions from the repository and maps the response, with its metadata, into
 * an IntroInfo through IntroInfoMapper.
 */
package app.intro2

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapperWithMeta as mapResponseWithMeta
import ai.melrorex.android.common.model.MetaDataDTO
import ai.melrorex.android.data.intro.model.IntroQuestionsDTO
import ai.melrorex.android.domain.intro.model.IntroInfo
import data.Repository
import jakarta.inject.Inject

class LoadIntroQuestionsUseCase @Inject constructor(
    private val introRepository: Repository
) {
    suspend fun loadIntroQuestions(): ApiResponse<IntroInfo> {
        // The cast gives the mapper the shape mapResponseWithMeta expects: a nullable question
        // list and nullable metadata, producing IntroInfo.
        return introRepository.fetchIntroQuestions()
            .mapResponseWithMeta(null, IntroInfoMapper(this, null) as suspend (List<IntroQuestionsDTO>?, MetaDataDTO?) -> IntroInfo)
    }
}
