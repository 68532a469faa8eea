package app.auth4

import app.auth2.AuthRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveTokenUseCase @Inject constructor(
    private val authRepository : AuthRepository
) {
    /**
     * Emissions may be null, so collectors must handle a missing stored token.
     */
    suspend fun getTokenFlow() : Flow<TokenEntity?>
    {
        return authRepository.local.dataStoreHolder.flow<TokenEntity?>()
    }

}
