package data

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.intro.model.IntroQuestionsDTO
import ai.melrorex.android.data.intro.model.IntroSubmissionDTO

/**
 * The intro survey's repository: its questions (with the config pages in meta_data) and the
 * submission of the picked answers.
 */
interface Repository {
    suspend fun fetchIntroQuestions(): ApiResponse<List<IntroQuestionsDTO>>

    suspend fun submitIntroQuestions(submissions: List<IntroSubmissionDTO>): ApiResponse<IntroQuestionsDTO>
}
