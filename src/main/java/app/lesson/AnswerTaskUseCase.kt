package app.lesson

import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import ai.melrorex.android.domain.task.model.LessonSubmissionActionType
import app.learning.lesson.LearningPathRepository
import javax.inject.Inject
import sections.SectionType

/**
 * Sends an ANSWER submission for one task.
 */
data class AnswerTaskUseCase @Inject constructor(private val repository: LearningPathRepository) {
    /**
     * The raw action string is sent as selectedOptions.
     */
    suspend operator fun invoke(lessonId: Int, section: SectionType, taskId: Int, isCorrect: Boolean, action: String) =
        repository.submitLessonDetails(
            lessonId,
            section.value,
            LessonSubmissionActionType.ANSWER.value,
            SubmitLessonDetailsRequestDTO(
                taskId = taskId,
                isCorrectAnswer = isCorrect,
                selectedOptions = action
            )
        ).mapResponse(mapper = AnswerTaskLambda(null))
}
