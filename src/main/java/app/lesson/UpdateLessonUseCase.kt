package app.lesson

import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import ai.melrorex.android.domain.task.model.LessonSubmissionActionType
import ai.melrorex.android.domain.task.model.TaskType
import app.learning.lesson.LearningPathRepository
import javax.inject.Inject
import sections.SectionType

/**
 * Sends UPDATE for a lesson section.
 */
data class UpdateLessonUseCase @Inject constructor(private val repository: LearningPathRepository) {
    suspend operator fun invoke(id: Int, section: SectionType, type: TaskType) =
        repository.submitLessonDetails(
            id,
            section.value,
            LessonSubmissionActionType.UPDATE.value,
            SubmitLessonDetailsRequestDTO(
                correlationId = listOf(type.value)
            )
        ).mapResponse(mapper = LessonStatusLambda(null))
}
