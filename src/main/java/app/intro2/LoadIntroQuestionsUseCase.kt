package app.intro2

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponseWithMeta
import ai.melrorex.android.data.intro.model.IntroQuestionsDTO
import data.Repository
import jakarta.inject.Inject

class LoadIntroQuestionsUseCase @Inject constructor(
    private val introRepository: Repository
) {
    /**
     * The repository result is mapped through IntroInfoMapper, which is given this use case,
     * before reaching the caller.
     */
    suspend fun loadIntroQuestions(): ApiResponse<IntroQuestionsDTO> {
        return introRepository.fetchIntroQuestions()
            .mapResponseWithMeta(null, IntroInfoMapper(this))
    }
}
