/*
 * Sends one reciter request by id through the auth repository's API handler, using a unit response
 * handler. The empty mapper block keeps no payload, and the RepositoryImpl cast throws for other
 * handles.
 */
package usecase

import app.quran.listening.core.common.network.mapper
import jakarta.inject.Inject
import network.repository.RepositoryHandle
import network.repository.RepositoryImpl
import network.response.FetchReciterCall
import network.response.ApiUnitCall

class ReciterFetcher @Inject constructor(
    private val repository: RepositoryHandle,
) {
    suspend fun execute(reciterId: Int) = (repository as RepositoryImpl).authRepository.apiHandler.call(
        apiCall = FetchReciterCall(
            impl = repository.authRepository, reciterId = reciterId
        ), responseHandler = ApiUnitCall()
    ).mapper {

    }
}
