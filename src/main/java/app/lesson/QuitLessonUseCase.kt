/*
 * Reports to the repository that the user quit a lesson section.
 */
package app.lesson

import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import ai.melrorex.android.domain.task.model.LessonSubmissionActionType
import app.learning.lesson.LearningPathRepository
import javax.inject.Inject
import sections.SectionType

data class QuitLessonUseCase @Inject constructor(private val repository: LearningPathRepository) {
    /**
     * The QUIT action carries no task data, so the request is empty. The empty mapping lambda
     * turns any successful body into Unit.
     */
    suspend fun quitLesson(id: Int, sectionType: SectionType) =
        repository.submitLessonDetails(
            id,
            sectionType.value,
            LessonSubmissionActionType.QUIT.value,
            SubmitLessonDetailsRequestDTO()
        ).mapResponse(){

        }
}
