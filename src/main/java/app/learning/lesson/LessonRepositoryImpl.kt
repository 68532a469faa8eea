/*
 * Implements LearningPathRepository by forwarding each call to the injected remote learning-path
 * repository and returning its result unchanged. It keeps no state besides that remote, so the
 * calls need no particular order.
 */
package app.learning.lesson

import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import app.config.remote.LearningPathRepository as RemoteLearningPathRepository
import java.time.YearMonth
import javax.inject.Inject

class LessonRepositoryImpl @Inject constructor(
    val remote: RemoteLearningPathRepository,
) : LearningPathRepository {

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

    override suspend fun getActiveLearningPath(unitId: Int?) = remote.getActiveLearningPath(unitId)

    override suspend fun getCoreConfig() = remote.getCoreConfig()

    override suspend fun getDailyStreakCalendar(month: YearMonth?) = remote.getDailyStreakCalendar(month)

    override suspend fun updateProgress(body: Unit?) = remote.updateProgress()

    override suspend fun updateTransitionShown(unitId: Int?) = remote.updateTransitionShown(unitId)

    /**
     * getUnits and getMilestones are public members outside the interface overrides, so callers
     * must hold the concrete type to reach them.
     */
    suspend fun getUnits() = remote.getUnits()

    suspend fun getMilestones() = remote.getMilestones()
}
