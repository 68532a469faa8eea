package app.fennerel.remote

import io.ktor.client.request.url as a
import app.base.CallbackRegistrar as d_2

/**
 * Each call fetches from repository.service again; nothing is cached here.
 */
class UserStateUpdater(private val repository: UserStateRepository) {

    // Hands the value fetched from the service to the request being built.
    suspend operator fun invoke(registrar: d_2) =
        registrar.a(repository.service.fetchUserState())
}
