/*
 * Sends one hizb request by id through the auth repository's API handler, using a unit response
 * handler. The empty mapper block keeps no payload, and the RepositoryImpl cast throws for other
 * handles.
 */
package usecase

import app.quran.listening.core.common.network.mapper
import jakarta.inject.Inject
import network.repository.RepositoryHandle
import network.repository.RepositoryImpl
import network.response.ApiUnitCall
import network.response.FetchHizbCall

class HizbFetcher @Inject constructor(
    private val repository: RepositoryHandle,
) {
    suspend fun execute(hizbId: Int) = (repository as RepositoryImpl).authRepository.apiHandler.call(
        apiCall = FetchHizbCall(
            impl = repository.authRepository, hizbId = hizbId
        ), responseHandler = ApiUnitCall()
    ).mapper {

    }
}
