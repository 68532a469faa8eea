/*
 * Configures a POST that submits lesson details. The dto is wrapped together with courseId as the
 * body, and the URL comes from the service using lessonId and attemptIndex.
 */
package app.config.remote

import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonDetailsRequestDTO
import ai.melrorex.android.data.learningpath.model.lesson.SubmitLessonRequestDTO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

internal suspend fun HttpRequestBuilder.SubmitLessonDetails(
    dto: SubmitLessonDetailsRequestDTO,
    courseId: String,
    repository: LearningPathRepository,
    lessonId: String,
    attemptIndex: Int,
) {
    this.method = HttpMethod.Post
    setBody(SubmitLessonRequestDTO(dto, courseId))
    url(repository.service.getParticipationUrl(lessonId, attemptIndex))
}
