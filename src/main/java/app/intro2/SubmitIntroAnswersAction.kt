/*
 * Sends the answer submissions through the repository held by IntroUseCases. Only when that
 * succeeds does it fetch the user state and copy its lesson id into the scope's value. On any
 * failure nothing is written, so the scope keeps its earlier model.
 */
package app.intro2

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.data.intro.model.IntroSubmissionDTO
import ai.melrorex.android.domain.intro.model.SubmitIntroQuestionModel
import rennotia.orZero

class SubmitIntroAnswersAction(
    private val useCases: IntroUseCases,
    private val submissions: List<IntroSubmissionDTO>
) {

    suspend operator fun invoke(scope: ApiResponseScope<SubmitIntroQuestionModel>) {
        val introResponse = useCases.introRepository.submitIntroQuestions(submissions)
        if (introResponse is ApiResponse.Success) {
            // After a successful submission, refresh the user state to pick up the next lesson.
            val userStateResponse = useCases.getUserStateUseCase.execute()
            // If the user-state fetch fails, the lesson id stays unchanged even though the
            // submission went through.
            if (userStateResponse is ApiResponse.Success) {
                val userState = userStateResponse.data
                scope.value = scope.value.copy(
                    lessonId = userState?.stateDetails?.lessonId.orZero()
                )
            }
        }
    }
}
