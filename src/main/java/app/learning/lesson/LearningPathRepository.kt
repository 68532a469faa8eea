package app.learning.lesson

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.learningpath.model.CoreConfigDTO
import ai.melrorex.android.data.learningpath.model.DailyStreakCalendarDTO
import ai.melrorex.android.data.learningpath.model.LearningPathDTO
import ai.melrorex.android.data.learningpath.model.NewStreakDTO
import ai.melrorex.android.data.learningpath.model.lesson.LessonDTO
import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import java.time.YearMonth

/**
 * The learning path, its lessons and the daily-streak calendar, as the home tab's use cases read
 * them. [LessonRepositoryImpl] implements it over the remote source.
 */
interface LearningPathRepository {

    /**
     * A null or 0 unitId loads the active unit.
     */
    suspend fun getActiveLearningPath(unitId: Int?): ApiResponse<LearningPathDTO>

    suspend fun getCoreConfig(): ApiResponse<CoreConfigDTO>

    suspend fun getDailyStreakCalendar(month: YearMonth?): ApiResponse<DailyStreakCalendarDTO>

    /**
     * Posts one lesson action (start, answer, skip, quit or update) to the participation endpoint.
     */
    suspend fun submitLessonDetails(
        lessonAttemptId: Int,
        lessonId: String,
        courseId: String,
        dto: SubmitLessonDetailsRequestDTO,
    ): ApiResponse<LessonDTO>

    /**
     * Starts a new streak. The request has no body; callers pass null.
     */
    suspend fun updateProgress(body: Unit?): ApiResponse<NewStreakDTO>

    suspend fun updateTransitionShown(unitId: Int?): ApiResponse<Any>
}
