package app.helpsupport

import io.ktor.client.request.HttpRequestBuilder as RequestSequence
import io.ktor.client.request.url

public suspend fun RequestSequence.loadPrivacyPolicyPage(client: ProfileRepository) {
  val remoteValue = client.profileRemoteService
  // The privacy-policy endpoint on the configured base URL.
  url(remoteValue.helpAndSupport("privacy-policy"))
}
