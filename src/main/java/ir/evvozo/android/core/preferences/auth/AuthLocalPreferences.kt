package ir.evvozo.android.core.preferences.auth

import androidx.datastore.core.DataStore
import ir.evvozo.android.core.preferences.auth.model.AuthLocalTokenDTO
import kotlinx.coroutines.flow.Flow

/**
 * The stored tokens and auth status (an [ir.evvozo.android.core.preferences.auth.model.AuthLocalStatusDTO]
 * name).
 */
interface AuthLocalPreferences {
    val dataStore: DataStore<AuthLocalTokenDTO>

    fun getAccessToken(): Flow<String?>

    fun getRefreshToken(): Flow<String?>

    fun getUserId(): Flow<String?>

    fun getAuthStatus(): Flow<String>

    suspend fun save(accessToken: String, refreshToken: String, status: String)

    suspend fun saveAuthLocalStatus(accessToken: String, refreshToken: String, status: String)

    /** Forgets both tokens; the status becomes UNAUTHENTICATED. */
    suspend fun clear()
}
