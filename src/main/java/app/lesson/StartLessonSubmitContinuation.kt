/*
 * Sends the START action for a lesson section with an empty request and returns the raw lesson
 * response, which StartLessonUseCase maps into a model.
 */
package app.lesson

import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import ai.melrorex.android.domain.task.model.LessonSubmissionActionType
import sections.SectionType

class StartLessonSubmitContinuation(private val useCase: StartLessonUseCase, val lessonId: Int, val task: SectionType) {
    suspend operator fun invoke() = useCase.repository.submitLessonDetails(
        lessonId,
        task.value,
        LessonSubmissionActionType.START.value,
        SubmitLessonDetailsRequestDTO()
    )
}
