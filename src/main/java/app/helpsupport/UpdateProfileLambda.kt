/*
 * Sets up a PUT request carrying first and last name in an UpdateProfileBodyDTO, addressed to the
 * profile URL from fetchProfile.
 */
package app.helpsupport

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import ir.evvozo.android.data.profile.model.UpdateProfileBodyDTO

class UpdateProfileLambda(
    private val firstName: String,
    private val lastName: String,
    private val repository: ProfileRepository
) : suspend (HttpRequestBuilder) -> Unit {
    override suspend operator fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Put
        // The DTO takes the names by position, so swapping them here would swap the stored names.
        request.setBody(UpdateProfileBodyDTO(firstName, lastName))
        request.url(repository.profileRemoteService.fetchProfile())
    }
}
