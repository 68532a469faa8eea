/*
 * Maps the picked answers to submission DTOs and runs SubmitIntroAnswersAction inside runScoped,
 * starting from SubmitIntroQuestionModel.getInstance(). The action writes the lesson id into the
 * scope's value, and the block wraps that value in Success. The repository and user-state fetcher
 * are public so the action can reach them through this instance.
 */
package app.intro2

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.runScoped
import ai.melrorex.android.data.intro.model.IntroSubmissionDTO
import ai.melrorex.android.domain.intro.model.IntroSubmissionItem
import ai.melrorex.android.domain.intro.model.SubmitIntroQuestionModel
import app.userstate.StreakInfoFetcher
import data.Repository
import jakarta.inject.Inject

class IntroUseCases @Inject constructor(
    val introRepository: Repository,
    val getUserStateUseCase: StreakInfoFetcher
) {
    /**
     * Submits the picked answers, then reads the user state for the first lesson's id (0 when
     * either request fails).
     */
    suspend operator fun invoke(items: List<IntroSubmissionItem>): ApiResponse<SubmitIntroQuestionModel> {
        val submissions = items.map { IntroSubmissionDTO(answerId = it.answerId, questionId = it.questionId) }
        return runScoped({
            SubmitIntroAnswersAction(this@IntroUseCases, submissions)(this)
            // value is whatever the action left in the scope, returned as Success even when
            // neither request changed it.
            ApiResponse.Success(value)
        }, SubmitIntroQuestionModel.getInstance())
    }
}
