/*
 * Turns a Ktor request builder into a POST that sends a LogEventDTO to the event URL supplied by
 * the repository's LogService.
 */
package app.network

import ai.melrorex.android.data.log.model.LogEventDTO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import java.time.ZoneOffset

public suspend fun HttpRequestBuilder.sendLogEvent(
  timezoneId: ZoneOffset,
  eventName: String,
  userId: String,
  params: Map<String, String>,
  repository: LogRepository,
) {
  method = HttpMethod.Post
  // Language is always "en"; the timezone goes out as the offset's string, e.g. +03:30, or Z for
  // UTC.
  setBody(
    LogEventDTO(
      eventName = eventName,
      userId = userId,
      params = params,
      timezone = timezoneId.toString(),
      language = "en",
    )
  )

  url(repository.logService.postLogEvent())
}
