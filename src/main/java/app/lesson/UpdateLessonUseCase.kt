/*
 * Submits the UPDATE action for a lesson section with one task type in excludedTaskTypes and
 * returns the mapped lesson model.
 */
package app.lesson

import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import ai.melrorex.android.domain.task.model.LessonSubmissionActionType
import ai.melrorex.android.domain.task.model.TaskType
import app.learning.lesson.LearningPathRepository
import javax.inject.Inject
import mapper.toLessonModel
import sections.SectionType

data class UpdateLessonUseCase @Inject constructor(private val repository: LearningPathRepository) {
    /**
     * listOfNotNull sends an empty list when the task type's value is null and a one-element list
     * otherwise. The lesson is mapped with 0, as in the answer and skip cases.
     */
    suspend fun updateLesson(lessonId: Int, currentSectionType: SectionType, taskType: TaskType) =
        repository.submitLessonDetails(
            lessonId,
            currentSectionType.value,
            LessonSubmissionActionType.UPDATE.value,
            SubmitLessonDetailsRequestDTO(
                excludedTaskTypes = listOfNotNull(taskType.value)
            )
        ).mapResponse { it.toLessonModel(0) }
}
