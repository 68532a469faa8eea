/*
 * Submits a skip for one task of a lesson section and returns the updated lesson model.
 */
package app.lesson

import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import ai.melrorex.android.domain.task.model.LessonSubmissionActionType
import app.learning.lesson.LearningPathRepository
import javax.inject.Inject
import mapper.toLessonModel
import sections.SectionType

data class SkipTaskUseCase @Inject constructor(private val repository: LearningPathRepository) {
    /**
     * Only the task id goes into the request. The result is mapped with 0, as in the answer and
     * update cases.
     */
    suspend fun skipTask(lessonId: Int, section: SectionType, id: Int) =
        repository.submitLessonDetails(
            lessonId,
            section.value,
            LessonSubmissionActionType.SKIP.value,
            SubmitLessonDetailsRequestDTO(taskId = id)
        ).mapResponse { it.toLessonModel(0) }
}
