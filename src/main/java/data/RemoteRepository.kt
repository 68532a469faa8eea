/*
 * Implements Repository by forwarding each call straight to the injected IntroRepository and
 * returning its ApiResponse unchanged: fetching maps to getQuestions and submitting to
 * submitIntro.
 */
package data

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.intro.model.IntroQuestionsDTO
import ai.melrorex.android.data.intro.model.IntroSubmissionDTO
import app.intro.remote.IntroRepository
import javax.inject.Inject

class RemoteRepository @Inject constructor(
    private val remote: IntroRepository
) : Repository {
    override suspend fun fetchIntroQuestions(): ApiResponse<List<IntroQuestionsDTO>> = remote.getQuestions()

    override suspend fun submitIntroQuestions(submissions: List<IntroSubmissionDTO>): ApiResponse<IntroQuestionsDTO> =
        remote.submitIntro(submissions)
}
