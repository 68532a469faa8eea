/*
 * Sets up a PUT request whose body is an UpdateAvatarBodyDTO with the avatar URL, sent to the
 * /v1/user/profile/ URL that fetchProfile builds from the configured base.
 */
package app.helpsupport

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import ir.evvozo.android.data.profile.model.UpdateAvatarBodyDTO

class UpdateAvatarLambda(
    private val avatarUrl: String,
    private val repository: ProfileRepository
) : suspend (HttpRequestBuilder) -> Unit {
    override suspend operator fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Put
        request.setBody(UpdateAvatarBodyDTO(avatarUrl))
        request.url(repository.profileRemoteService.fetchProfile())
    }
}
