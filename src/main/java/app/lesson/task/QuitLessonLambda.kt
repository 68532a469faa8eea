/*
 * Sends a quit request through the view model's use case, using the lesson id and section type
 * from the current session state.
 */
package app.lesson.task

import app.task.session.TaskStateHolder

class QuitLessonLambda(
    private val viewModel: TaskViewModel
) {
    suspend operator fun invoke(): Any? {
        val useCase = viewModel.quitLessonUseCase
        val task: TaskStateHolder = viewModel.taskStateStore
        val stateValue = task.uiState.value
        return useCase.quitLesson(stateValue.lessonId, stateValue.currentSectionType)
    }
}
