package app.helpsupport

import io.ktor.client.request.HttpRequestBuilder as RequestSequence
import io.ktor.client.request.url

public suspend fun RequestSequence.loadFollowUsPage(client: ProfileRepository) {
  val remoteValue = client.profileRemoteService
  // The follow-us endpoint on the configured base URL.
  url(remoteValue.helpAndSupport("follow-us"))
}
