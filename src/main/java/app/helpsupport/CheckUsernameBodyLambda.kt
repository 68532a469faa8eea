/*
 * Fills in a Ktor request builder as a POST whose body is a CheckUsernameBodyDTO holding the
 * username, aimed at the check-username endpoint.
 */
package app.helpsupport

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import ir.evvozo.android.data.profile.model.CheckUsernameBodyDTO

class CheckUsernameBodyLambda(
    private val username: String,
    private val repository: ProfileRepository
) : suspend (HttpRequestBuilder) -> Unit {
    override suspend operator fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Post
        request.setBody(CheckUsernameBodyDTO(username))
        // The URL is built on each invoke, so it follows the current configured base.
        request.url(repository.profileRemoteService.checkUsername())
    }
}
