/*
 * Turns the stored auth status into a flow of booleans that is true only while that status equals
 * the name of AUTHENTICATED.
 */
package app.auth4

import auth2.AuthRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import ir.evvozo.android.core.preferences.auth.model.AuthLocalStatusDTO
import kotlinx.coroutines.flow.map

class ObserveTokenUseCase @Inject constructor(
    private val authRepository : AuthRepository
) {
    suspend fun getTokenFlow() : Flow<Boolean>
    {
        return authRepository.local.dataStoreHolder.getAuthStatus().map { it == AuthLocalStatusDTO.AUTHENTICATED.name }
    }

}
