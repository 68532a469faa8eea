package app.learning.lesson

import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import remote.LearningPathRepository
import javax.inject.Inject

class LessonRepositoryImpl @Inject constructor(
    val remote: LearningPathRepository,
) : LessonRepository {

    /**
     * Delegates unchanged to the remote repository with the same argument order.
     */
    override suspend fun submitLessonDetails(
        lessonAttemptId: Int,
        lessonId: String,
        courseId: String,
        dto: SubmitLessonDetailsRequestDTO,
    ) = remote.submitLessonDetails(
        lessonAttemptId,
        lessonId,
        courseId,
        dto,
    )
}
