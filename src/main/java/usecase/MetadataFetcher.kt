package usecase

import app.quran.listening.core.common.network.mapper
import jakarta.inject.Inject
import network.repository.RepositoryHandle
import network.repository.RepositoryImpl
import network.response.ApiFavoriteListCall
import network.response.FetchMetadataCall

class MetadataFetcher @Inject constructor(
    private val repository: RepositoryHandle,
) {
    /**
     * The cast throws ClassCastException for other handles. The empty mapper block returns Unit,
     * so no response data is read.
     */
    suspend fun fetchMetadata() = (repository as RepositoryImpl).authRepository.apiHandler.call(
        apiCall = FetchMetadataCall(
            impl = repository.authRepository
        ), responseHandler = ApiFavoriteListCall()
    ).mapper {

    }
}
