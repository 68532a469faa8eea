/*
 * Exposes locally stored auth status as a Flow of AuthenticationStatus, mapping each string from
 * the repository's local holder by name.
 */
package app.auth4

import ai.melrorex.android.domain.authentication.model.AuthenticationStatus
import ir.evvozo.android.core.preferences.auth.AuthLocalPreferences as DataStoreHolder
import kotlinx.coroutines.flow.map
import auth2.AuthRepository
import auth2.AuthRepository2
import jakarta.inject.Inject
import kotlinx.coroutines.flow.Flow

class AuthStatusFlowUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) {
    suspend fun getDataFlow(): Flow<AuthenticationStatus> {
        // The injected repository must be an AuthRepository2 with a DataStoreHolder holder, or
        // these casts throw.
        val local = (authRepository as AuthRepository2).local
        val dataStoreHolder = local.dataStoreHolder as DataStoreHolder
        val data = dataStoreHolder.getAuthStatus()
        return data.map { AuthenticationStatus.valueOf(it) }
    }
}
