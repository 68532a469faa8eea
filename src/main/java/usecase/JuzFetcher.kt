/*
 * Sends one juz request by number through the auth repository's API handler, using a unit response
 * handler. The empty mapper block keeps no payload, and the RepositoryImpl cast throws for other
 * handles.
 */
package usecase

import app.quran.listening.core.common.network.mapper
import jakarta.inject.Inject
import network.repository.RepositoryHandle
import network.repository.RepositoryImpl
import network.response.FetchJuzCall
import network.response.ApiUnitCall

class JuzFetcher @Inject constructor(
    private val repository: RepositoryHandle,
) {
    suspend fun execute(juzNumber: Int) = (repository as RepositoryImpl).authRepository.apiHandler.call(
        apiCall = FetchJuzCall(
            impl = repository.authRepository, juzNumber = juzNumber
        ), responseHandler = ApiUnitCall()
    ).mapper {

    }
}
