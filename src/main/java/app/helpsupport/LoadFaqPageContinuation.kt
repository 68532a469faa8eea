package app.helpsupport

import io.ktor.client.request.HttpRequestBuilder as RequestSequence
import io.ktor.client.request.url

public suspend fun RequestSequence.loadFaqPage(client: ProfileRepository) {
  val remoteValue = client.profileRemoteService
  // The FAQ endpoint on the configured base URL.
  url(remoteValue.helpAndSupport("faq"))
}
