package app.lesson.task

import ai.melrorex.android.domain.task.model.LessonModel

/**
 * Hands the lesson the server sent after an update to the view model: a refresh shows its current
 * task at once, any other update goes through the answer flow.
 */
class UpdateLessonLambda(
    private val viewModel: TaskViewModel,
    private val isRefresh: Boolean,
) : suspend (LessonModel) -> Unit {
    override suspend fun invoke(lesson: LessonModel) {
        if (isRefresh) {
            viewModel.onLessonRefreshed(lesson)
        } else {
            viewModel.onLessonLoaded(lesson)
        }
    }
}
