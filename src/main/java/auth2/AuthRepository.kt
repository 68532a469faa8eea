package auth2

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.domain.authentication.model.CheckEmailModel
import ai.melrorex.android.domain.authentication.model.EmailOtpModel
import app.auth2.SaveAuthLocalStatus
import kotlinx.coroutines.flow.Flow

/**
 * The account calls of the auth service and the tokens they leave in local storage.
 */
interface AuthRepository {
    val local: SaveAuthLocalStatus

    /** Sets a new password with the mailed code (POST /v1/auth/forgot-password/). */
    suspend fun loginWithCredentials(email: String, code: String, newPassword: String, confirmPassword: String): ApiResponse<Unit>

    /** Deletes the account and keeps the given anonymous tokens. */
    suspend fun createAnonymousSession(identifier: String, secret: String): ApiResponse<Unit>

    /** Takes an anonymous token (/v1/auth/anonymous/) and stores it. */
    suspend fun fetchAndUpdateToken(): ApiResponse<TokenDTO>

    /** Google sign-in (POST /v1/google/login/). */
    suspend fun loginWithToken(idToken: String): ApiResponse<TokenDTO>

    /** Signs out and keeps the given anonymous tokens. */
    suspend fun registerDeviceToken(identifier: String, secret: String): ApiResponse<Unit>

    /** E-mail sign-in (POST /v1/auth/login/). */
    suspend fun loginWithPassword(username: String, password: String): ApiResponse<TokenDTO>

    /** Registration (POST /v1/auth/register/). */
    suspend fun registerWithCredentials(email: String, password: String, displayName: String, passwordVerify: String): ApiResponse<TokenDTO>

    /** Google registration (POST /v1/google/register/). */
    suspend fun loginWithOtp(idToken: String): ApiResponse<TokenDTO>

    suspend fun checkEmailExists(email: String): ApiResponse<CheckEmailModel>

    suspend fun fetchTokenByEmail(email: String): ApiResponse<EmailOtpModel>

    fun getAccessToken(): Flow<String?>

    fun getRefreshToken(): Flow<String?>

    fun getUserId(): Flow<String?>
}
