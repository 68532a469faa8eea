/*
 * Skips the current task through the view model's use case, sending the lesson id, section type
 * and current task id from the session state; a missing task id goes through
 * AppDefaults.valueOrDefault.
 */
package app.lesson.task

import app.task.session.TaskStateHolder
import rennotia.AppDefaults

class SkipTaskLambda(
    private val viewModel: TaskViewModel
) {
    suspend operator fun invoke(): Any? {
        val useCase = viewModel.skipTaskUseCase
        val task: TaskStateHolder = viewModel.taskStateStore
        val stateValue = task.uiState.value

        return useCase.skipTask(
            stateValue.lessonId,
            stateValue.currentSectionType,
            AppDefaults.valueOrDefault(stateValue.currentTask?.id)
        )
    }
}
