/*
 * Submits a user's answer to a lesson task and returns the updated lesson model.
 */
package app.lesson

import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import ai.melrorex.android.domain.task.model.LessonSubmissionActionType
import app.learning.lesson.LearningPathRepository
import javax.inject.Inject
import mapper.toLessonModel
import sections.SectionType

data class AnswerTaskUseCase @Inject constructor(private val repository: LearningPathRepository) {
    /**
     * Sends the ANSWER action with task id, correctness and answer text. The returned lesson is
     * mapped with 0, whereas StartLessonUseCase passes the fetched energy.
     */
    suspend fun submitAnswer(lessonId: Int, currentSectionType: SectionType, taskId: Int, isCorrect: Boolean, userAnswer: String) =
        repository.submitLessonDetails(
            lessonId,
            currentSectionType.value,
            LessonSubmissionActionType.ANSWER.value,
            SubmitLessonDetailsRequestDTO(
                taskId = taskId,
                isCorrect = isCorrect,
                answer = userAnswer
            )
        ).mapResponse { it.toLessonModel(0) }
}
