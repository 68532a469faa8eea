/*
 * Each getter maps the one DataStore's data flow to a single field. Each write goes through
 * updateData, which replaces the stored DTO in one atomic read-modify-write step.
 */
package ir.evvozo.android.core.preferences.auth

import androidx.datastore.core.DataStore
import ir.evvozo.android.core.preferences.auth.model.AuthLocalTokenDTO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthLocalPreferencesImpl @Inject constructor(
    override val dataStore: DataStore<AuthLocalTokenDTO>,
) : AuthLocalPreferences {

    override fun getAccessToken(): Flow<String?> = dataStore.data.map { it.accessToken }

    override fun getRefreshToken(): Flow<String?> = dataStore.data.map { it.refreshToken }

    override fun getUserId(): Flow<String?> = dataStore.data.map { it.userId }

    override fun getAuthStatus(): Flow<String> = dataStore.data.map { it.authenticationStatus }

    override suspend fun save(accessToken: String, refreshToken: String, status: String) {
        // copy keeps userId and any other stored fields; only the tokens and the status change.
        dataStore.updateData {
            it.copy(accessToken = accessToken, refreshToken = refreshToken, authenticationStatus = status)
        }
    }

    override suspend fun saveAuthLocalStatus(accessToken: String, refreshToken: String, status: String) =
        save(accessToken, refreshToken, status)

    override suspend fun clear() {
        // A fresh default DTO replaces everything, userId included.
        dataStore.updateData { AuthLocalTokenDTO() }
    }
}
