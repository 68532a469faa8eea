/*
 * Sets up a PUT request carrying the new email in an UpdateEmailBodyDTO, addressed to the URL from
 * fetchProfile, which appends /v1/user/profile/ to the base.
 */
package app.helpsupport

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import ir.evvozo.android.data.profile.model.UpdateEmailBodyDTO

class UpdateEmailLambda(
    private val email: String,
    private val repository: ProfileRepository
) : suspend (HttpRequestBuilder) -> Unit {
    override suspend operator fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Put
        request.setBody(UpdateEmailBodyDTO(email))
        request.url(repository.profileRemoteService.fetchProfile())
    }
}
