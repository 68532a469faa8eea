package app.helpsupport

import io.ktor.client.request.HttpRequestBuilder as RequestSequence
import io.ktor.client.request.url

public suspend fun RequestSequence.loadTermsOfServicePage(client: ProfileRepository) {
  val remoteValue = client.profileRemoteService
  // The terms-of-service endpoint on the configured base URL.
  url(remoteValue.helpAndSupport("terms-of-service"))
}
