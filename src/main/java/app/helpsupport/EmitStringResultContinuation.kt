/*
 * Points a Ktor request builder at the profile URL supplied by the repository's remote service.
 */
package app.helpsupport

import io.ktor.client.request.HttpRequestBuilder as RequestSequence
import io.ktor.client.request.url

public suspend fun RequestSequence.emitStringResult(client: ProfileRepository) {
  val remoteValue = client.profileRemoteService
  val getProfile = remoteValue.getProfile()
  url(getProfile)
}
