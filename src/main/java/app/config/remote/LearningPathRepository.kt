/*
 * Each public method pairs a request-builder lambda with a response-mapping lambda and sends both
 * through the private call helper to the injected NetworkRequestExecutor's requestSafely, then
 * casts the result to the typed ApiResponse. Request builders are given this repository so they
 * can reach service for endpoint URLs. Response mappers turn the HttpResponse plus a String into a
 * success or error ApiResponse. The repository holds no mutable state, so its methods can be
 * called in any order.
 */
package app.config.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.learningpath.model.CoreConfigDTO
import ai.melrorex.android.data.learningpath.model.DailyStreakCalendarDTO
import ai.melrorex.android.data.learningpath.model.LearningPathDTO
import ai.melrorex.android.data.learningpath.model.LearningPathUnitDTO
import ai.melrorex.android.data.learningpath.model.MilestoneDTO
import ai.melrorex.android.data.learningpath.model.NewStreakDTO
import ai.melrorex.android.data.learningpath.model.lesson.LessonDTO
import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import app.config.remote.ApiEndpoints as LearningPathEndpoints
import app.network.request.NetworkRequestExecutor
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import java.time.YearMonth
import javax.inject.Inject

class LearningPathRepository @Inject constructor(
    val service: LearningPathEndpoints,
    val apiHandler: NetworkRequestExecutor
) {

    /**
     * A null or 0 unitId loads the active unit.
     */
    suspend fun getActiveLearningPath(unitId: Int?): ApiResponse<LearningPathDTO> =
        call({ LoadByIdRequest(this@LearningPathRepository, unitId) }, { LearningPathFetch(it) })

    /**
     * The request is built by running ConfigUpdateAction's invoke inside the builder scope, and
     * the response by CoreConfigFetcher's invoke with the HttpResponse as receiver and the String
     * passed on.
     */
    suspend fun getCoreConfig(): ApiResponse<CoreConfigDTO> =
        call({ with(ConfigUpdateAction(this@LearningPathRepository)) { invoke() } },
            { url -> with(CoreConfigFetcher()) { this@call.invoke(url) } })

    suspend fun getUnits(): ApiResponse<List<LearningPathUnitDTO>> =
        call({ FetchAllRequest(this@LearningPathRepository) }, { LearningPathUnitListFetch(it) })

    suspend fun getMilestones(): ApiResponse<List<MilestoneDTO>> =
        call({ FetchDefaultRequest(this@LearningPathRepository) }, { MilestoneListFetch(it) })

    suspend fun getDailyStreakCalendar(month: YearMonth?): ApiResponse<DailyStreakCalendarDTO> =
        call({ MonthReportLoader(month, this@LearningPathRepository) }, { DailyStreakCalendarFetch(it) })

    suspend fun submitLessonDetails(
        lessonAttemptId: Int,
        lessonId: String,
        courseId: String,
        dto: SubmitLessonDetailsRequestDTO,
    ): ApiResponse<LessonDTO> =
        call({ SubmitLessonDetails(dto, courseId, this@LearningPathRepository, lessonId, lessonAttemptId) },
            { LessonFetch(it) })

    /**
     * This sends a POST with no body to the new-streak URL. If the body carries no message on a
     * failing status, fetchStreak falls back to its fixed message.
     */
    suspend fun updateProgress(): ApiResponse<NewStreakDTO> = call(reportProgress(), fetchStreak())

    /**
     * This sends a PUT with UpdateTransitionShownDTO(true) to the unit URL built from unitId. The
     * payload stays untyped, as Any.
     */
    suspend fun updateTransitionShown(unitId: Int?): ApiResponse<Any> = call(markTransitionShown(unitId), fetchUnit())

    /**
     * The cast is unchecked because of erasure, so if T does not match what the mapper builds, the
     * error only appears where the data is read.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(
        request: suspend HttpRequestBuilder.() -> Unit,
        response: suspend HttpResponse.(String) -> ApiResponse<T>,
    ): ApiResponse<T> = apiHandler.requestSafely(request, response) as ApiResponse<T>
}
