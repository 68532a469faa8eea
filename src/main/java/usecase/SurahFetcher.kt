/*
 * Sends one surah request through the auth repository's API handler, passing surahId as the call's
 * surahNumber with a unit response handler. The empty mapper block keeps no payload, and the cast
 * throws for other handles.
 */
package usecase

import app.quran.listening.core.common.network.mapper
import jakarta.inject.Inject
import network.repository.RepositoryHandle
import network.repository.RepositoryImpl
import network.response.FetchSurahCall
import network.response.ApiUnitCall

class SurahFetcher @Inject constructor(
    private val repository: RepositoryHandle,
) {
    suspend fun execute(surahId: Int) = (repository as RepositoryImpl).authRepository.apiHandler.call(
        apiCall = FetchSurahCall(
            impl = repository.authRepository, surahNumber = surahId
        ), responseHandler = ApiUnitCall()
    ).mapper {

    }
}
