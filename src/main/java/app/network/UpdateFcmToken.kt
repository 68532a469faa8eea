/*
 * Sets up a Ktor POST that registers an FCM token, sending an UpdateFcmTokenBodyDTO to the URL
 * from the repository's LogService.
 */
package app.network

import ai.melrorex.android.data.log.model.UpdateFcmTokenBodyDTO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import java.time.ZoneOffset

public suspend fun HttpRequestBuilder.updateFcmToken(
  timezoneId: ZoneOffset,
  token: String,
  deviceId: String,
  repository: LogRepository,
) {
  // The deviceId fills the userId field, and the timezone is the offset's string form, such as Z
  // or +04:00.
  setBody(
    UpdateFcmTokenBodyDTO(
      token = token,
      userId = deviceId,
      timezone = timezoneId.toString(),
      language = "en",
    )
  )

  method = HttpMethod.Post

  url(repository.logService.postFcmToken())
}
